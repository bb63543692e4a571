package app.ui.hud;

import app.graphics.Format;
import com.text.Texts;

/**
 * The icon of an item, or of the item in a slot (an object with getItem()); an empty slot draws
 * nothing. The picture is the image of the item's icon id, fitted into the bounds.
 */
public class ItemIcon extends EffectSprite {
    private Object slot;

    protected ItemIcon() {
    }

    /** itemOrSlot: an item, a slot holding one, or null. */
    public ItemIcon(Object itemOrSlot) {
        setSlot(itemOrSlot);
    }

    public void setSlot(Object itemOrSlot) {
        slot = itemOrSlot;
        Object item = shown();
        setBitmaps(item == null ? null : Format.iconOf(item), null);
    }

    public void setItem(Object item) {
        setSlot(item);
    }

    /**
     * The item: the slot's item, or the object given when it is an item itself. A model.item.Item
     * (a slot under the name the item windows use) is given back whole, as they read it.
     */
    @SuppressWarnings("unchecked")
    public <T> T getItem() {
        return (T) (slot instanceof model.item.Item ? slot : shown());
    }

    /** The item drawn: the slot's item, or the object given when it is an item itself. */
    private Object shown() {
        return Texts.has(slot, "getItem") ? Texts.read(slot, "getItem") : slot;
    }

    /** The slot view of this icon: its getItem() gives the slot's item. */
    public ItemIcon getSlot() {
        return this;
    }

    /** Shows the icon at its own size instead of fitting it to the bounds. */
    public void setCompact() {
        scaleMode = NONE;
    }
}
