package model.account;

/** The player's profile under another name; see proto.common.PlayerProfile. */
public class Profile extends game.role.PlayerProfile {
    public Profile() {
    }
}
