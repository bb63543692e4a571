package game.model;

/** The player's profile under the HUD's name; see proto.common.PlayerProfile. */
public class PlayerProfile extends data.role.Profile {
    public PlayerProfile() {
    }
}
