package game.player;

/** The player's profile under this name; see proto.common.PlayerProfile. */
public class Profile extends game.model.PlayerProfile {
    public Profile() {
    }
}
