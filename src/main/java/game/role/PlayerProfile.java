package game.role;

/** The player's profile, under its name in this package; see proto.common.PlayerProfile. */
public class PlayerProfile extends game.player.Profile {
    public PlayerProfile() {
    }
}
