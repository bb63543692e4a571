package app.trade;

import app.graphics.Format;

import engine.graphics.Image;

import game.card.CardSlot;

/**
 * The picture of a card slot: the icon of its card, nothing when empty. position is the container
 * the slot belongs to (4 the inventory, 5 a hero's slots), as trade requests send it.
 */
final class SlotImage extends Image {
    CardSlot slot;
    final byte position;

    SlotImage(CardSlot slot, byte position) {
        this.position = position;
        setSlot(slot);
    }

    final void setSlot(CardSlot slot) {
        this.slot = slot;
        setBitmaps(slot == null || slot.getCard() == null ? null : Format.iconOf(slot.getCard()), null);
    }
}
