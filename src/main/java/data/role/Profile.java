package data.role;

/** The player's profile, under its name in this package; see proto.common.PlayerProfile. */
public class Profile extends data.player.PlayerProfile {
    public Profile() {
    }
}
