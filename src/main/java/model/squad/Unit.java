package model.squad;

import engine.core.net.OutgoingPacket.Body;
import proto.common.ResourceEntry;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A squad unit of one of the player's cards: its label, info, the card level it needs and its
 * cost. On the wire: a presence mask (bit 0: the deploy state), the fields, then the deploy
 * state when present. A request about the unit sends its id.
 */
public class Unit implements Body {
    private int id;
    private int cardId;
    private String label;
    private String info;
    private short requiredLevel;
    private ResourceEntry cost = new ResourceEntry();
    private Boolean deployed;

    public int getId() { return id; }

    public int getCardId() { return cardId; }

    public String getLabel() { return label; }

    public String getInfo() { return info; }

    public short getRequiredLevel() { return requiredLevel; }

    public ResourceEntry getCost() { return cost; }

    public boolean hasDeployState() { return deployed != null; }

    public boolean isDeployed() { return deployed != null && deployed; }

    public void setDeployed(boolean deployed) { this.deployed = deployed; }

    @Override
    public void write(DataOutputStream out) throws IOException {
        out.writeInt(id);
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        int mask = in.readInt();
        id = in.readInt();
        cardId = in.readInt();
        label = Body.readString(in);
        info = Body.readString(in);
        requiredLevel = in.readShort();
        cost.read(in);
        if ((mask & 1) != 0)
            deployed = in.readBoolean();
    }
}
