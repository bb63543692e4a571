package model.item;

/**
 * A slot and the item in it (getType), under its name in this package; see data.card.Slot. The
 * gamble screens read the item's name, quality, count and bind state through it.
 */
public class Item extends model.item.EquipSlot {
    /** The text colour (AARRGGBB, as the markup takes it) of each quality, from 0. */
    public static final String[] QUALITY_COLORS = {
        "FFFFFFFF", "FF00FF00", "FF0096FF", "FFC800FF", "FFFF9600", "FFFF0000"
    };

    public Item() {
    }

    public String getName() { return getCard().getName(); }

    public int getQuality() { return getCard().getQuality(); }

    public int getCount() { return getCard().getCount(); }

    public byte getBindState() { return getCard().getBindState(); }
}
