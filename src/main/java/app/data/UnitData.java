package app.data;

import engine.core.net.OutgoingPacket.Body;
import game.model.UnitStats;
import game.skill.SkillInfo;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/** A unit as the detail popup shows it: its stats and its skills. */
public class UnitData implements Body {
    private final UnitStats stats = new UnitStats();
    private ArrayList<SkillInfo> skills;

    public UnitStats getStats() { return stats; }

    /** The skills, or null when the unit has none listed. */
    public ArrayList<SkillInfo> getSkills() { return skills; }

    @Override
    public void read(DataInputStream in) throws IOException {
        stats.read(in);
        skills = new ArrayList<>(Arrays.asList(Body.readArray(in, new SkillInfo[0], SkillInfo::new)));
    }
}
