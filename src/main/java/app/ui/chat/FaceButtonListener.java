package app.ui.chat;

import android.graphics.Rect;

import engine.core.event.ActionListener;
import engine.core.input.ActionEvent;
import engine.ui.Label;

/** The emote label: opens the emote popup above it, right edges together. */
final class FaceButtonListener implements ActionListener {
    final Label button;

    FaceButtonListener(Label button) {
        this.button = button;
    }

    @Override
    public void onAction(ActionEvent e) {
        Rect r = button.getBounds();
        FaceSelectPanel.INSTANCE.show(r.right, r.top);
        e.consume();
    }
}
