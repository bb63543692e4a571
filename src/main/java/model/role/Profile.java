package model.role;

/** A role profile: a profile under another name; all of it is proto.common.PlayerProfile's. */
public class Profile extends model.profile.Profile {
    public Profile() {
    }
}
