package data.item;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Where an ingredient is found: a text, the map, and on it a guide point or a unit (0: none). The
 * other name is model.source.ItemSource, its subclass.
 */
public class SourceInfo implements Body {
    private String description;
    private short mapId;
    private short pointId;
    private int unitId;

    public String getDescription() { return description; }

    public short getMapId() { return mapId; }

    public short getPointId() { return pointId; }

    public int getUnitId() { return unitId; }

    @Override
    public void read(DataInputStream in) throws IOException {
        description = Body.readString(in);
        mapId = in.readShort();
        pointId = in.readShort();
        unitId = in.readInt();
    }
}
