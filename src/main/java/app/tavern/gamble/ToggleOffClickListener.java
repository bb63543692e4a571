package app.tavern.gamble;

import app.res.Format;
import engine.core.event.ActionEvent;
import engine.core.listener.ActionListener;
import engine.draw.image.ImageDrawable;

/** The status row: flips loaded and shows it on statusIcon (frame 1024 on, 1025 off). */
final class ToggleOffClickListener implements ActionListener {
    final GamblingScreen screen;

    ToggleOffClickListener(GamblingScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onAction(ActionEvent event) {
        screen.loaded = !screen.loaded;
        screen.statusIcon.setImage(new ImageDrawable(Format.getFrame(screen.loaded ? 1024 : 1025)));
        event.consume();
    }
}
