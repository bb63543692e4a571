package proto.common;

import engine.core.net.OutgoingPacket.Body;
import game.card.CardSlot;
import model.player.UpgradeEntry;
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
    private UpgradeEntry[] items = new UpgradeEntry[0];

    public int getPlayerId() { return playerId; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public void setSex(byte sex) { this.sex = sex; }

    public void setAvatar(byte avatar) { this.avatar = avatar; }

    public void setCamp(byte camp) { this.camp = camp; }

    public int getGold() { return gold; }

    public void setGold(int gold) { this.gold = gold; }

    public int getGems() { return gems; }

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

    public NamedValue[] getNamedValues() { return namedValues; }

    public void setNamedValues(NamedValue[] namedValues) { this.namedValues = namedValues; }

    public ResourceEntry[] getResources() { return resources; }

    public void setResources(ResourceEntry[] resources) { this.resources = resources; }

    public ProfileRecord[] getRecords() { return records; }

    public void setRecords(ProfileRecord[] records) { this.records = records; }

    public short[][] getGrid() { return grid; }

    public void setUnlockFlags(byte[] unlockFlags) { this.unlockFlags = unlockFlags; }

    public void setFlagTable(byte[][] flagTable) { this.flagTable = flagTable; }

    public byte[] getUnlockFlags() { return unlockFlags; }

    /** The player's level: the lead card's (the first card), 0 with no card. */
    public int getLevel() { return getCardCount() == 0 ? 0 : cards[0].getLevel(); }

    /** Points are the experience (exp): what gains of exp are shown as and upgrades are paid with. */
    public int getPoints() { return exp; }

    /** Coins and money are the gold. */
    public int getCoins() { return gold; }

    public int getMoney() { return gold; }

    public int getCardCount() { return cards == null ? 0 : cards.length; }

    public CardInfo[] getCardInfos() { return cards; }

    /** The extra slots are the inventory of cards in the market (both post and refresh on 12298). */
    public CardSlot[] getInventorySlots() { return extraSlots; }

    /** The player's items with their upgrades. */
    public UpgradeEntry[] getItems() { return items; }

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
        items = Body.readArray(in, new UpgradeEntry[0], UpgradeEntry::new);
    }
}
