package data.player;

/** The player's profile under the gamble window's name; see proto.common.PlayerProfile. */
public class PlayerProfile extends proto.common.PlayerProfile {
    public PlayerProfile() {
    }
}
