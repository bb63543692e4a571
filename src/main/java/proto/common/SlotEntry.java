package proto.common;

/** The concrete slot that the profile holds; every slot name is a supertype of it (see data.card.Slot). */
public class SlotEntry extends model.item.Item {
    public SlotEntry() {
    }
}
