package app.ui.grid;

import app.gfx.Format;
import app.player.PlayerData;
import engine.graphics.Drawable;

/** A formation cell's content: a card index, shown as the card's picture; -1 empty, -2 locked. */
final class SlotCell extends Drawable {
    private byte value = -1;

    byte getValue() {
        return value;
    }

    void setValue(byte value) {
        this.value = value;
        setBitmaps(value >= 0 ? Format.getCardBitmap(PlayerData.instance.getProfile().getCards()[value].getImageId()) : null, null);
        setColor(value == -2 ? 0xA0000000 : 0);
    }
}
