package proto.player;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.IOException;

/** One change to the skill list: action 0 updates, 1 adds, 2 removes; the skill it concerns. */
public class SkillChange implements Body {
    private byte action;
    private SkillInfo skill = new SkillInfo();

    public byte getAction() { return action; }

    public SkillInfo getSkill() { return skill; }

    @Override
    public void read(DataInputStream in) throws IOException {
        action = in.readByte();
        skill.read(in);
    }
}
