package proto.role;

/** A profile name between proto.common.PlayerProfile (its members) and proto.player.PlayerProfile. */
public class RoleProfile extends model.role.Profile {
    public RoleProfile() {
    }
}
