package proto.role;

import engine.core.net.OutgoingPacket.Body;
import model.item.EquipSlot;
import proto.common.SlotEntry;
import proto.player.CardExtra;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * One of the player's cards (heroes): its stats, slots and extras. The card's other names are
 * subclasses, down to proto.player.CardInfo, what the profile holds.
 */
public class CardInfo implements Body {
    private int id;
    private String name;
    private byte rarity;
    private short star;
    private int level;
    private int hp, attack, defense, speed, crit, dodge, hit, block, power, exp, maxExp;
    private byte state;
    private int talent;
    private short skinId, title;
    private int flags;
    private boolean locked;
    private SlotEntry[] equipSlots = new SlotEntry[0], skillSlots = new SlotEntry[0], runeSlots = new SlotEntry[0];
    private CardExtra extras = new CardExtra();
    private int imageId, score, ownerId;
    private int recoverAmount;
    private int classMask;

    public int getId() { return id; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public byte getRarity() { return rarity; }

    public short getStar() { return star; }

    public void setStar(short star) { this.star = star; }

    public short getLevel() { return (short) level; }

    public void setLevel(int level) { this.level = level; }

    public void setHp(int hp) { this.hp = hp; }

    public void setAttack(int attack) { this.attack = attack; }

    public void setDefense(int defense) { this.defense = defense; }

    public void setSpeed(int speed) { this.speed = speed; }

    public void setCrit(int crit) { this.crit = crit; }

    public void setDodge(int dodge) { this.dodge = dodge; }

    public void setHit(int hit) { this.hit = hit; }

    public void setBlock(int block) { this.block = block; }

    public int getPower() { return power; }

    /** The value a home card slot shows: the card's power. */
    public int getValue() { return power; }

    public void setPower(int power) { this.power = power; }

    public int getExp() { return exp; }

    public void setExp(int exp) { this.exp = exp; }

    public int getMaxExp() { return maxExp; }

    public void setMaxExp(int maxExp) { this.maxExp = maxExp; }

    public byte getState() { return state; }

    public void setState(byte state) { this.state = state; }

    public void setTalent(int talent) { this.talent = talent; }

    /** The hero icon's image id: the card's skin. */
    public short getIconId() { return skinId; }

    public void setSkinId(short skinId) { this.skinId = skinId; }

    public void setTitle(short title) { this.title = title; }

    public void setFlags(int flags) { this.flags = flags; }

    public void setLocked(boolean locked) { this.locked = locked; }

    public SlotEntry[] getEquipSlots() { return equipSlots; }

    public SlotEntry[] getSkillSlots() { return skillSlots; }

    public SlotEntry[] getRuneSlots() { return runeSlots; }

    /** The equipment slots (six), under the names the item screens use. */
    public SlotEntry[] getEquipment() { return equipSlots; }

    public SlotEntry[] getSlots() { return equipSlots; }

    /** The equipment slot with this index, or null. */
    public EquipSlot findEquipment(byte index) {
        for (SlotEntry slot : equipSlots)
            if (slot.getSlotIndex() == index)
                return slot;
        return null;
    }

    /** The classes this hero belongs to, one bit each; equipment names the classes it fits. */
    public int getClassMask() { return classMask; }

    public CardExtra getExtras() { return extras; }

    public int getImageId() { return imageId; }

    public int getScore() { return score; }

    /** The id of the player who owns the card. */
    public int getOwnerId() { return ownerId; }

    /** A score as the unit panels show it. */
    public static String formatScore(int score) { return String.valueOf(score); }

    /** What a charge of this card recovers. */
    public int getRecoverAmount() { return recoverAmount; }
    /** The card's portrait is the picture of its skin. */
    public int getPortraitId() { return skinId; }

    @Override
    public void read(DataInputStream in) throws IOException {
        id = in.readInt();
        name = Body.readString(in);
        rarity = in.readByte();
        star = in.readShort();
        level = in.readInt();
        hp = in.readInt();
        attack = in.readInt();
        defense = in.readInt();
        speed = in.readInt();
        crit = in.readInt();
        dodge = in.readInt();
        hit = in.readInt();
        block = in.readInt();
        power = in.readInt();
        exp = in.readInt();
        maxExp = in.readInt();
        state = in.readByte();
        talent = in.readInt();
        skinId = in.readShort();
        title = in.readShort();
        flags = in.readInt();
        locked = in.readBoolean();
        equipSlots = Body.readArray(in, new SlotEntry[0], SlotEntry::new);
        skillSlots = Body.readArray(in, new SlotEntry[0], SlotEntry::new);
        runeSlots = Body.readArray(in, new SlotEntry[0], SlotEntry::new);
        extras.read(in);
        imageId = in.readInt();
        score = in.readInt();
        ownerId = in.readInt();
        recoverAmount = in.readInt();
        classMask = in.readInt();
    }
}
