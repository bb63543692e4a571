package proto.common;

/** The concrete slot that the profile and its cards hold; every slot name is a supertype of it (see game.card.CardSlot). */
public class SlotEntry extends game.card.CardSlot {
    public SlotEntry() {
    }
}
