package proto.role;

/** A profile name between proto.common.PlayerProfile (its members) and proto.player.PlayerProfile. */
public class RoleProfile extends proto.common.PlayerProfile {
    public RoleProfile() {
    }
}
