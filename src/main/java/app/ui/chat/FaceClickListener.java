package app.ui.chat;

import app.ui.tip.TipManager;
import engine.core.event.ActionListener;
import engine.core.input.ActionEvent;

/** A pick in the emote popup: the emote goes into the chat input and the popup closes. */
final class FaceClickListener implements ActionListener {
    final byte id;

    FaceClickListener(byte id) {
        this.id = id;
    }

    @Override
    public void onAction(ActionEvent e) {
        ChatPanel.INSTANCE.appendEmote(id);
        TipManager.getInstance().hide();
        e.consume();
    }
}
