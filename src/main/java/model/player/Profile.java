package model.player;

/** The player's profile under the slot screen's name; see proto.common.PlayerProfile. */
public class Profile extends model.character.CharacterProfile {
    public Profile() {
    }
}
