package data.card;

import engine.core.net.OutgoingPacket.Body;
import game.item.Recipe;
import model.item.ItemStats;
import proto.common.ItemTemplate;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * One item (card) and its kind: name, category, rarity, the count the player holds, what equipping
 * it needs and its recipe. The item's other names are subclasses, down to proto.common.ItemData,
 * what a slot holds.
 */
public class Card implements Body {
    /** Text colours by rarity (quality), from common to top. */
    public static final int[] rarityColors = {0xFFFFFFFF, 0xFF42FF00, 0xFF00A8FF, 0xFFC000FF, 0xFFFF8400,
            0xFFFF0000};
    public static final int[] QUALITY_COLORS = rarityColors;

    private int id;
    private int flags;
    private ItemTemplate template = new ItemTemplate();
    private String name;
    private int type;
    private byte rarity;
    private int count;
    private Equipment equipment = new Equipment();
    private Recipe recipe = new Recipe();
    private byte bindState;
    private short iconId;
    private byte grade;
    private game.card.CardCost cost = new game.card.CardCost();
    private game.card.CardUpgrade upgrade = new game.card.CardUpgrade();

    public int getId() { return id; }

    /** 2: links to another item (see the template), 4: can be such a link target. */
    public int getFlags() { return flags; }

    public ItemTemplate getTemplate() { return template; }

    public String getName() { return name; }

    /** The category: a bit (1, 2 equippable, 4, 16 usable, 32 bound, 256 ...). */
    public int getType() { return type; }

    public int getCategory() { return type; }

    public int getRarity() { return rarity; }

    public int getQuality() { return rarity; }

    /** How many of this kind the player holds. */
    public int getCount() { return count; }

    public Equipment getEquipment() { return equipment; }

    public Recipe getRecipe() { return recipe; }

    public byte getBindState() { return bindState; }

    public short getIconId() { return iconId; }

    public ItemStats getStats() { return recipe; }

    /** The grade of a card in the market. */
    public int getGrade() { return grade; }

    public game.card.CardCost getCost() { return cost; }

    public game.card.CardUpgrade getUpgrade() { return upgrade; }

    /** A request about the item sends its id. */
    @Override
    public void write(DataOutputStream out) throws IOException {
        out.writeInt(id);
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        id = in.readInt();
        flags = in.readInt();
        template.read(in);
        name = Body.readString(in);
        type = in.readInt();
        rarity = in.readByte();
        count = in.readInt();
        equipment.read(in);
        recipe.read(in);
        bindState = in.readByte();
        iconId = in.readShort();
        grade = in.readByte();
        cost.read(in);
        upgrade.read(in);
    }
}
