package game.model;

/** The player's profile under the HUD's name; see proto.common.PlayerProfile. */
public class PlayerProfile extends proto.common.PlayerProfile {
    public PlayerProfile() {
    }
}
