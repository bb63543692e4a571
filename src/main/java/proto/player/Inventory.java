package proto.player;

import proto.common.ResourceEntry;

/** The player's resource entries, one per resource type. */
public class Inventory {
    private ResourceEntry[] entries;

    public ResourceEntry[] getEntries() { return entries; }

    public void setEntries(ResourceEntry[] entries) { this.entries = entries; }

    public void clear() { entries = null; }
}
