/*
 * Reads a batch of skill changes, each an action and a skill, kept in stream order.
 */
package proto.player;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.IOException;

/** Changes to the skill list, applied in order. */
public class SkillUpdate implements Body {
    /**
     * Null until read() runs.
     */
    private SkillChange[] changes;

    public SkillChange[] getChanges() { return changes; }

    @Override
    public void read(DataInputStream in) throws IOException {
        changes = Body.readArray(in, new SkillChange[0], SkillChange::new);
    }
}
