/*
 * Decodes the full unit list; each Unit reads its own presence mask, so one unit may carry a
 * deploy state and another may not.
 */
package model.squad;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.IOException;

/** Reply 13393: all squad units. */
public class UnitList implements Body {
    private Unit[] units = new Unit[0];

    public Unit[] getUnits() { return units; }

    @Override
    public void read(DataInputStream in) throws IOException {
        units = Body.readArray(in, new Unit[0], Unit::new);
    }
}
