package model.item;

import engine.core.net.OutgoingPacket.Body;

/** One of the player's items (the profile's items), top of the item names; see model.player.UpgradeEntry. */
public class Item implements Body {
    public Item() {
    }
}
