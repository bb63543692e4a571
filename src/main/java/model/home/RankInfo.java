/*
 * Decodes a rank list as a single array of CharacterProfile entries read by Body.readArray;
 * profiles is null until read runs.
 */
package model.home;

import engine.core.net.OutgoingPacket.Body;
import model.character.CharacterProfile;

import java.io.DataInputStream;
import java.io.IOException;

/** The rank list (0x2067): the ranked players' profiles. */
public class RankInfo implements Body {
    private CharacterProfile[] profiles;

    public CharacterProfile[] getProfiles() { return profiles; }

    @Override
    public void read(DataInputStream in) throws IOException {
        profiles = Body.readArray(in, new CharacterProfile[0], CharacterProfile::new);
    }
}
