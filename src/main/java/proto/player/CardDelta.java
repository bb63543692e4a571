/*
 * Decodes a partial update of one card: read() takes the card id and a 32-bit mask, then reads
 * only the fields whose bits are set, leaving the rest null. Callers pair each hasX() with its
 * getX() to apply just the changed values to a card.
 */
package proto.player;

import engine.core.net.OutgoingPacket.Body;
import proto.common.SlotEntry;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * The changed fields of one card. On the wire: the card id, a presence mask (bit n for the n-th
 * field below, from 0), then each present field in this order.
 */
public class CardDelta implements Body {
    private int cardId;
    /**
     * Boxed types let null mean absent; the primitive getters unbox, so calling one while its
     * hasX() is false throws NullPointerException.
     */
    private Short star, skinId, title;
    /**
     * Integer stats take four bytes each on the wire, and the short ones (star, skinId, title)
     * take two.
     */
    private Integer hp, attack, defense, speed, crit, dodge, hit, block, power, exp, maxExp, level, talent, flags;
    private Byte state;
    private String name;
    private SlotEntry[] equipSlots, skillSlots, runeSlots;
    private CardExtra extra;
    private Boolean locked;

    public int getCardId() { return cardId; }

    public boolean hasStar() { return star != null; }

    public short getStar() { return star; }

    public boolean hasHp() { return hp != null; }

    public int getHp() { return hp; }

    public boolean hasAttack() { return attack != null; }

    public int getAttack() { return attack; }

    public boolean hasDefense() { return defense != null; }

    public int getDefense() { return defense; }

    public boolean hasSpeed() { return speed != null; }

    public int getSpeed() { return speed; }

    public boolean hasCrit() { return crit != null; }

    public int getCrit() { return crit; }

    public boolean hasDodge() { return dodge != null; }

    public int getDodge() { return dodge; }

    public boolean hasHit() { return hit != null; }

    public int getHit() { return hit; }

    public boolean hasBlock() { return block != null; }

    public int getBlock() { return block; }

    public boolean hasPower() { return power != null; }

    public int getPower() { return power; }

    public boolean hasExp() { return exp != null; }

    public int getExp() { return exp; }

    public boolean hasMaxExp() { return maxExp != null; }

    public int getMaxExp() { return maxExp; }

    public boolean hasState() { return state != null; }

    public byte getState() { return state; }

    public boolean hasLevel() { return level != null; }

    public int getLevel() { return level; }

    public boolean hasTalent() { return talent != null; }

    public int getTalent() { return talent; }

    public boolean hasName() { return name != null; }

    public String getName() { return name; }

    public boolean hasEquipSlots() { return equipSlots != null; }

    public SlotEntry[] getEquipSlots() { return equipSlots; }

    public boolean hasSkillSlots() { return skillSlots != null; }

    public SlotEntry[] getSkillSlots() { return skillSlots; }

    public boolean hasRuneSlots() { return runeSlots != null; }

    public SlotEntry[] getRuneSlots() { return runeSlots; }

    public boolean hasExtra() { return extra != null; }

    public CardExtra getExtra() { return extra; }

    public boolean hasSkinId() { return skinId != null; }

    public short getSkinId() { return skinId; }

    public boolean hasTitle() { return title != null; }

    public short getTitle() { return title; }

    public boolean hasFlags() { return flags != null; }

    public int getFlags() { return flags; }

    public boolean hasLocked() { return locked != null; }

    public boolean getLocked() { return locked; }

    @Override
    public void read(DataInputStream in) throws IOException {
        // read() assigns only present fields and clears nothing, so on a reused instance the
        // absent fields keep values from the previous read.
        cardId = in.readInt();
        // Bits 0 to 23 are tested and higher bits select nothing. Example: mask 0x5 sets bits 0
        // and 2, so after the id and mask come star (2 bytes) then attack (4 bytes), 14 bytes in
        // all.
        int m = in.readInt();
        // Each field follows the previous one on the stream, so these checks must stay in
        // ascending bit order; reordering them would shift every later field.
        if ((m & 1) != 0) star = in.readShort();
        if ((m & 1 << 1) != 0) hp = in.readInt();
        if ((m & 1 << 2) != 0) attack = in.readInt();
        if ((m & 1 << 3) != 0) defense = in.readInt();
        if ((m & 1 << 4) != 0) speed = in.readInt();
        if ((m & 1 << 5) != 0) crit = in.readInt();
        if ((m & 1 << 6) != 0) dodge = in.readInt();
        if ((m & 1 << 7) != 0) hit = in.readInt();
        if ((m & 1 << 8) != 0) block = in.readInt();
        if ((m & 1 << 9) != 0) power = in.readInt();
        if ((m & 1 << 10) != 0) exp = in.readInt();
        if ((m & 1 << 11) != 0) maxExp = in.readInt();
        // Wire order goes by bit, not by declaration: state (bit 12, one byte) comes before level
        // (bit 13), and skinId and title follow the rune slots and extras.
        if ((m & 1 << 12) != 0) state = in.readByte();
        if ((m & 1 << 13) != 0) level = in.readInt();
        if ((m & 1 << 14) != 0) talent = in.readInt();
        if ((m & 1 << 15) != 0) name = Body.readString(in);
        if ((m & 1 << 16) != 0) equipSlots = Body.readArray(in, new SlotEntry[0], SlotEntry::new);
        if ((m & 1 << 17) != 0) skillSlots = Body.readArray(in, new SlotEntry[0], SlotEntry::new);
        if ((m & 1 << 18) != 0) runeSlots = Body.readArray(in, new SlotEntry[0], SlotEntry::new);
        // Body.read fills a new CardExtra from the stream, so it holds only the named values sent.
        if ((m & 1 << 19) != 0) extra = Body.read(in, new CardExtra());
        if ((m & 1 << 20) != 0) skinId = in.readShort();
        if ((m & 1 << 21) != 0) title = in.readShort();
        if ((m & 1 << 22) != 0) flags = in.readInt();
        // Bit 23 is the last; locked is a single boolean byte.
        if ((m & 1 << 23) != 0) locked = in.readBoolean();
    }
}
