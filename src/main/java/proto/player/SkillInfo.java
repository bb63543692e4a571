package proto.player;

/** The concrete member that SkillList holds; every member name is a supertype of it. */
public class SkillInfo extends proto.social.Member {
    public SkillInfo() {
    }
}
