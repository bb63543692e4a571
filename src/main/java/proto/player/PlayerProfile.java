package proto.player;

/** The concrete profile that PlayerData holds; every profile name is a supertype of it. */
public class PlayerProfile extends game.player.Profile {
    public PlayerProfile() {
    }
}
