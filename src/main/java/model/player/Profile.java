package model.player;

/** The player's profile under this name; see proto.common.PlayerProfile. */
public class Profile extends proto.common.PlayerProfile {
    public Profile() {
    }
}
