package proto.common;

import engine.core.net.OutgoingPacket.Body;
import proto.player.CardInfo;
import proto.player.NamedValue;
import proto.player.ProfileRecord;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * The player's profile as the server sends it whole, read in declaration order. The profile's
 * other names are subclasses, down to proto.player.PlayerProfile, what PlayerData holds.
 */
public class PlayerProfile implements Body {
    private int playerId;
    private String name;
    private byte sex = 1, avatar, camp;
    private int gold, gems, exp, honor, vipExp, vipLevel, power;
    private short energy;
    private byte rankLevel;
    private short titleId;
    private CardInfo[] cards = new CardInfo[0];
    private SlotEntry[] bagSlots = new SlotEntry[0], equipSlots = new SlotEntry[0],
            storeSlots = new SlotEntry[0], extraSlots = new SlotEntry[0];
    private NamedValue[] namedValues = new NamedValue[0];
    private ResourceEntry[] resources = new ResourceEntry[0];
    private ProfileRecord[] records = new ProfileRecord[0];
    private short[][] grid = new short[0][];
    private byte[] unlockFlags = new byte[0];
    private byte[][] flagTable = new byte[0][];

    public int getPlayerId() { return playerId; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public void setSex(byte sex) { this.sex = sex; }

    public void setAvatar(byte avatar) { this.avatar = avatar; }

    public void setCamp(byte camp) { this.camp = camp; }

    public int getGold() { return gold; }

    /** The gold, as the refine screen's label names it. */
    public int getChances() { return gold; }

    public void setGold(int gold) { this.gold = gold; }

    public int getGems() { return gems; }

    /** The gems, the currency that slot expansions cost. */
    public int getCurrency() { return gems; }

    public void setGems(int gems) { this.gems = gems; }

    public int getExp() { return exp; }

    public void setExp(int exp) { this.exp = exp; }

    public int getHonor() { return honor; }

    public void setHonor(int honor) { this.honor = honor; }

    public void setVipExp(int vipExp) { this.vipExp = vipExp; }

    public void setVipLevel(int vipLevel) { this.vipLevel = vipLevel; }

    public void setPower(int power) { this.power = power; }

    public short getEnergy() { return energy; }

    public void setEnergy(short energy) { this.energy = energy; }

    public void setRankLevel(byte rankLevel) { this.rankLevel = rankLevel; }

    public void setTitleId(short titleId) { this.titleId = titleId; }

    public CardInfo[] getCards() { return cards; }

    /** The cards (heroes) as the owners that item requests name. */
    public CardInfo[] getRoles() { return cards; }

    public void setCards(CardInfo[] cards) { this.cards = cards; }

    /** The card with this id, or null. */
    public CardInfo getCard(int id) {
        for (CardInfo card : cards)
            if (card.getId() == id)
                return card;
        return null;
    }

    public SlotEntry[] getBagSlots() { return bagSlots; }

    public SlotEntry[] getEquipSlots() { return equipSlots; }

    public SlotEntry[] getStoreSlots() { return storeSlots; }

    public SlotEntry[] getExtraSlots() { return extraSlots; }

    /** The equip slots as the item board shows them. */
    public SlotEntry[] getItems() { return equipSlots; }

    /** The store slots, the owned slots that slot expansions of kind 2 add to. */
    public SlotEntry[] getOwnedSlots() { return storeSlots; }

    /** The extra slots, the reserved slots that slot expansions of kind 4 add to. */
    public SlotEntry[] getReservedSlots() { return extraSlots; }

    public NamedValue[] getNamedValues() { return namedValues; }

    public void setNamedValues(NamedValue[] namedValues) { this.namedValues = namedValues; }

    public ResourceEntry[] getResources() { return resources; }

    public void setResources(ResourceEntry[] resources) { this.resources = resources; }

    public ProfileRecord[] getRecords() { return records; }

    public void setRecords(ProfileRecord[] records) { this.records = records; }

    public short[][] getGrid() { return grid; }

    /** One byte per feature (action code): non-zero when the feature is unlocked. */
    public byte[] getUnlockFlags() { return unlockFlags; }

    public void setUnlockFlags(byte[] unlockFlags) { this.unlockFlags = unlockFlags; }

    public void setFlagTable(byte[][] flagTable) { this.flagTable = flagTable; }

    // The profile keeps no mail, buff, team, sign, guild, shop, task or friend lists of its own:
    // those arrive with their screens, so there is nothing here to clear.
    public void clearMails() { }

    public void clearBuffs() { }

    public void clearTeams() { }

    public void clearSigns() { }

    public void clearGuild() { }

    public void clearShop() { }

    public void clearTasks() { }

    public void clearFriends() { }

    @Override
    public void read(DataInputStream in) throws IOException {
        playerId = in.readInt();
        name = Body.readString(in);
        sex = in.readByte();
        avatar = in.readByte();
        camp = in.readByte();
        gold = in.readInt();
        gems = in.readInt();
        exp = in.readInt();
        honor = in.readInt();
        vipExp = in.readInt();
        vipLevel = in.readInt();
        power = in.readInt();
        energy = in.readShort();
        rankLevel = in.readByte();
        titleId = in.readShort();
        cards = Body.readArray(in, new CardInfo[0], CardInfo::new);
        bagSlots = Body.readArray(in, new SlotEntry[0], SlotEntry::new);
        equipSlots = Body.readArray(in, new SlotEntry[0], SlotEntry::new);
        storeSlots = Body.readArray(in, new SlotEntry[0], SlotEntry::new);
        extraSlots = Body.readArray(in, new SlotEntry[0], SlotEntry::new);
        namedValues = Body.readArray(in, new NamedValue[0], NamedValue::new);
        resources = Body.readArray(in, new ResourceEntry[0], ResourceEntry::new);
        records = Body.readArray(in, new ProfileRecord[0], ProfileRecord::new);
        grid = new short[in.readShort()][];
        for (int i = 0; i < grid.length; i++)
            grid[i] = Body.readShorts(in);
        unlockFlags = Body.readBytes(in);
        flagTable = new byte[in.readShort()][];
        for (int i = 0; i < flagTable.length; i++)
            flagTable[i] = Body.readBytes(in);
    }
}
