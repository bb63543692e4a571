package game.card;

import engine.core.net.OutgoingPacket.Body;
import proto.common.ItemTemplate;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * One item (a card when it sits in a card slot): its id, flags (2 links to another item, 4 can be
 * a link target), kind, grade, price and growth. Top of the item names, down to
 * proto.common.ItemData, what the slots hold; its name is its kind's. A request about it sends
 * its id.
 */
public class Card implements Body {
    private int id;
    private int flags;
    private ItemTemplate template = new ItemTemplate();
    private byte grade;
    private CardCost cost = new CardCost();
    private CardUpgrade upgrade = new CardUpgrade();

    public int getId() { return id; }

    public int getFlags() { return flags; }

    public ItemTemplate getTemplate() { return template; }

    public String getName() { return template.getName(); }

    public int getGrade() { return grade; }

    public CardCost getCost() { return cost; }

    public CardUpgrade getUpgrade() { return upgrade; }

    @Override
    public void write(DataOutputStream out) throws IOException {
        out.writeInt(id);
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        id = in.readInt();
        flags = in.readInt();
        template.read(in);
        grade = in.readByte();
        cost.read(in);
        upgrade.read(in);
    }
}
