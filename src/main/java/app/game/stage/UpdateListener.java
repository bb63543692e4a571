/*
 * Decodes a chapter packet into a new Chapter and hands it to the stage screen through setData.
 */
package app.game.stage;

import engine.event.listener.ActionListener;
import engine.event.type.ActionEvent;
import engine.event.type.message.ClickEvent;
import model.chapter.Chapter;

/** A whole chapter (packet 13830): becomes the screen's chapter. */
final class UpdateListener implements ActionListener {
    final StageScreen screen;

    UpdateListener(StageScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onAction(ActionEvent event) {
        // The event is cast to ClickEvent to reach its packet, so any other kind of event would
        // throw ClassCastException.
        Chapter chapter = new Chapter();
        ((ClickEvent) event).packet.read(chapter);
        screen.setData(chapter);
        event.consume();
    }
}
