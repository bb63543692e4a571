package app.tavern.gamble;

import app.res.Format;
import engine.core.event.ActionEvent;
import engine.core.listener.ActionListener;
import engine.draw.image.ImageDrawable;

/** The status row: flips checked and shows it on statusIcon (frame 1024 on, 1025 off). */
final class StatusToggleListener implements ActionListener {
    final GamblingScreen screen;

    StatusToggleListener(GamblingScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onAction(ActionEvent event) {
        screen.checked = !screen.checked;
        screen.statusIcon.setImage(new ImageDrawable(Format.getFrame(screen.checked ? 1024 : 1025)));
        event.consume();
    }
}
