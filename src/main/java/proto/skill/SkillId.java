package proto.skill;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataOutputStream;
import java.io.IOException;

/** The id of the action a skill request belongs to; request 4105 sends it ahead of the request. */
public class SkillId implements Body {
    private final int value;

    public SkillId(int value) {
        this.value = value;
    }

    public int getValue() { return value; }

    @Override
    public void write(DataOutputStream out) throws IOException {
        out.writeInt(value);
    }
}
