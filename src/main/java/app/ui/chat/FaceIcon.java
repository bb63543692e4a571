package app.ui.chat;

import engine.ui.Label;

/** One cell of the emote popup: emote id, drawn by the @{$id} markup. */
final class FaceIcon extends Label {
    FaceIcon(byte id) {
        super("@{$" + id + "}", -1, 24);
    }
}
