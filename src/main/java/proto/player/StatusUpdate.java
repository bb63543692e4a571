/*
 * Reads new amounts for some resource types as one array of resource entries.
 */
package proto.player;

import engine.core.net.OutgoingPacket.Body;
import proto.common.ResourceEntry;

import java.io.DataInputStream;
import java.io.IOException;

/** New amounts for some resource types. */
public class StatusUpdate implements Body {
    private ResourceEntry[] entries;

    /**
     * False only until read() assigns the array.
     */
    public boolean hasEntries() { return entries != null; }

    public ResourceEntry[] getEntries() { return entries; }

    @Override
    public void read(DataInputStream in) throws IOException {
        // Replaces the whole array on each read.
        entries = Body.readArray(in, new ResourceEntry[0], ResourceEntry::new);
    }
}
