/*
 * Decodes one batch of squad changes; Body.readArray builds each SquadChange and calls its read.
 */
package model.squad;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.IOException;

/** Packet 13394: changes to the squad units. */
public class SquadUpdate implements Body {
    /**
     * Starts empty, so callers can loop over the changes before any update is read.
     */
    private SquadChange[] changes = new SquadChange[0];

    public SquadChange[] getChanges() { return changes; }

    @Override
    public void read(DataInputStream in) throws IOException {
        changes = Body.readArray(in, new SquadChange[0], SquadChange::new);
    }
}
