package model.character;

/** A player's profile under the home screen's name; see proto.common.PlayerProfile. */
public class CharacterProfile extends model.account.Profile {
    public CharacterProfile() {
    }
}
