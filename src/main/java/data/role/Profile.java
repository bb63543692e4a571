package data.role;

/** The player's profile, under its name in this package; see proto.common.PlayerProfile. */
public class Profile extends proto.common.PlayerProfile {
    public Profile() {
    }
}
