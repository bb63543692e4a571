package game.skill;

import app.rank.RankInfo;

import java.io.DataInputStream;
import java.io.IOException;

/** A unit's skill: a ranked name (rank, tier, name) and the priority its rows are sorted by. */
public class SkillInfo extends RankInfo {
    private int priority;

    public int getPriority() { return priority; }

    @Override
    public void read(DataInputStream in) throws IOException {
        super.read(in);
        priority = in.readInt();
    }
}
