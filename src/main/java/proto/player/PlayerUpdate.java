/*
 * Decodes a partial update of the player's profile: read() takes a 32-bit mask and reads only the
 * fields whose bits are set, leaving the rest null. Nested changes ride along: card deltas per
 * card, a card added or removed, and named counters, each decoded by its own class. Callers test
 * hasX() before getX() and apply only what is present.
 */
package proto.player;

import engine.core.net.OutgoingPacket.Body;
import proto.common.SlotEntry;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * The changed fields of the player's profile. On the wire: a presence mask (bit n for the n-th
 * field below, from 0), then each present field in this order.
 */
public class PlayerUpdate implements Body {
    /**
     * Boxed and nullable so that null means not sent; the primitive getters unbox, so they throw
     * NullPointerException unless hasX() is true.
     */
    private Integer gold, gems, exp, honor, vipExp, vipLevel, power;
    private String name;
    private Byte sex, avatar, camp, rankLevel;
    private SlotEntry[] equipSlots, bagSlots, storeSlots, extraSlots;
    private CardDelta[] cardDeltas;
    private byte[] unlockFlags;
    private short[] gridChange;
    private ProfileRecord newRecord;
    private Short energy;
    private CardChange cardChange;
    private NamedValue[] namedValues;
    /**
     * A table of byte rows, each row with its own length.
     */
    private byte[][] flagTable;

    public boolean hasGold() { return gold != null; }

    public int getGold() { return gold; }

    public boolean hasGems() { return gems != null; }

    public int getGems() { return gems; }

    public boolean hasExp() { return exp != null; }

    public int getExp() { return exp; }

    public boolean hasHonor() { return honor != null; }

    public int getHonor() { return honor; }

    public boolean hasVipExp() { return vipExp != null; }

    public int getVipExp() { return vipExp; }

    public boolean hasVipLevel() { return vipLevel != null; }

    public int getVipLevel() { return vipLevel; }

    public boolean hasName() { return name != null; }

    public String getName() { return name; }

    public boolean hasSex() { return sex != null; }

    public byte getSex() { return sex; }

    public boolean hasAvatar() { return avatar != null; }

    public byte getAvatar() { return avatar; }

    public boolean hasCamp() { return camp != null; }

    public byte getCamp() { return camp; }

    public boolean hasEquipSlots() { return equipSlots != null; }

    public SlotEntry[] getEquipSlots() { return equipSlots; }

    public boolean hasBagSlots() { return bagSlots != null; }

    public SlotEntry[] getBagSlots() { return bagSlots; }

    public boolean hasStoreSlots() { return storeSlots != null; }

    public SlotEntry[] getStoreSlots() { return storeSlots; }

    public boolean hasExtraSlots() { return extraSlots != null; }

    public SlotEntry[] getExtraSlots() { return extraSlots; }

    public boolean hasCardDeltas() { return cardDeltas != null; }

    public CardDelta[] getCardDeltas() { return cardDeltas; }

    public boolean hasRankLevel() { return rankLevel != null; }

    public byte getRankLevel() { return rankLevel; }

    public boolean hasUnlockFlags() { return unlockFlags != null; }

    public byte[] getUnlockFlags() { return unlockFlags; }

    public boolean hasGridChange() { return gridChange != null; }

    public short[] getGridChange() { return gridChange; }

    public boolean hasNewRecord() { return newRecord != null; }

    public ProfileRecord getNewRecord() { return newRecord; }

    public boolean hasEnergy() { return energy != null; }

    public short getEnergy() { return energy; }

    public boolean hasCardChange() { return cardChange != null; }

    public CardChange getCardChange() { return cardChange; }

    public boolean hasNamedValues() { return namedValues != null; }

    public NamedValue[] getNamedValues() { return namedValues; }

    public boolean hasFlagTable() { return flagTable != null; }

    public byte[][] getFlagTable() { return flagTable; }

    public boolean hasPower() { return power != null; }

    public int getPower() { return power; }

    @Override
    public void read(DataInputStream in) throws IOException {
        // Bits 0 to 23 are tested and higher bits are ignored. Example: mask 0x00400041 has bits
        // 0, 6 and 22, so the stream holds gold, then name, then the flag table, and nothing else.
        int m = in.readInt();
        // Each present field follows the previous one on the stream, so these checks must stay in
        // ascending bit order; fields left out of the mask are not cleared, so a reused instance
        // keeps old values.
        if ((m & 1) != 0) gold = in.readInt();
        if ((m & 1 << 1) != 0) gems = in.readInt();
        if ((m & 1 << 2) != 0) exp = in.readInt();
        if ((m & 1 << 3) != 0) honor = in.readInt();
        if ((m & 1 << 4) != 0) vipExp = in.readInt();
        if ((m & 1 << 5) != 0) vipLevel = in.readInt();
        if ((m & 1 << 6) != 0) name = Body.readString(in);
        // sex, avatar and camp are single bytes, unlike the four-byte counters above.
        if ((m & 1 << 7) != 0) sex = in.readByte();
        if ((m & 1 << 8) != 0) avatar = in.readByte();
        if ((m & 1 << 9) != 0) camp = in.readByte();
        if ((m & 1 << 10) != 0) equipSlots = Body.readArray(in, new SlotEntry[0], SlotEntry::new);
        if ((m & 1 << 11) != 0) bagSlots = Body.readArray(in, new SlotEntry[0], SlotEntry::new);
        if ((m & 1 << 12) != 0) storeSlots = Body.readArray(in, new SlotEntry[0], SlotEntry::new);
        if ((m & 1 << 13) != 0) extraSlots = Body.readArray(in, new SlotEntry[0], SlotEntry::new);
        // Each element is a CardDelta with its own card id and mask, read fully before the next
        // one starts.
        if ((m & 1 << 14) != 0) cardDeltas = Body.readArray(in, new CardDelta[0], CardDelta::new);
        if ((m & 1 << 15) != 0) rankLevel = in.readByte();
        if ((m & 1 << 16) != 0) unlockFlags = Body.readBytes(in);
        // Read as a short array, unlike the byte arrays around it.
        if ((m & 1 << 17) != 0) gridChange = Body.readShorts(in);
        if ((m & 1 << 18) != 0) newRecord = Body.read(in, new ProfileRecord());
        if ((m & 1 << 19) != 0) energy = in.readShort();
        // A single added or removed card, carried whole.
        if ((m & 1 << 20) != 0) cardChange = Body.read(in, new CardChange());
        if ((m & 1 << 21) != 0) namedValues = Body.readArray(in, new NamedValue[0], NamedValue::new);
        // The row count comes as a signed short, so there are at most 32767 rows; a negative count
        // makes the array allocation throw NegativeArraySizeException.
        if ((m & 1 << 22) != 0) {
            flagTable = new byte[in.readShort()][];
            for (int i = 0; i < flagTable.length; i++)
                flagTable[i] = Body.readBytes(in);
        }
        // power sits at bit 23, last on the wire, though it is declared among the first integer
        // fields.
        if ((m & 1 << 23) != 0) power = in.readInt();
    }
}
