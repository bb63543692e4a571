package data.player;

/** The player's profile under the gamble window's name; see proto.common.PlayerProfile. */
public class PlayerProfile extends model.account.Profile {
    public PlayerProfile() {
    }
}
