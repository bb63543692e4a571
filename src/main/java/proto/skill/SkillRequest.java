package proto.skill;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A request to use a skill: the action's id, flags, the chosen target and the request's mode.
 * getCurrent() is the request of the action now under way, whose id and flags a new one copies.
 */
public class SkillRequest implements Body {
    private static final SkillRequest current = new SkillRequest();
    private SkillId id = new SkillId(0);
    private int flags;
    private int target;
    private byte mode;

    public static SkillRequest getCurrent() { return current; }

    public SkillId getId() { return id; }

    public void setId(SkillId id) { this.id = id; }

    public int getFlags() { return flags; }

    public void addFlags(int flags) { this.flags |= flags; }

    public void setTarget(int target) { this.target = target; }

    public byte getMode() { return mode; }

    @Override
    public void write(DataOutputStream out) throws IOException {
        out.writeInt(flags);
        out.writeInt(target);
        out.writeByte(mode);
    }
}
