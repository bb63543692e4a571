package model.profile;

/** A profile name between proto.common.PlayerProfile (its members) and proto.player.PlayerProfile. */
public class Profile extends model.player.Profile {
    public Profile() {
    }
}
