/*
 * Reads the complete skill member list as one array, replacing any list from an earlier read.
 */
package proto.player;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.IOException;

/** The whole skill (member) list: its entries. */
public class ItemPacket implements Body {
    /**
     * Null until read() runs.
     */
    private SkillInfo[] entries;

    public SkillInfo[] getEntries() { return entries; }

    @Override
    public void read(DataInputStream in) throws IOException {
        entries = Body.readArray(in, new SkillInfo[0], SkillInfo::new);
    }
}
