package proto.common;

import engine.core.net.OutgoingPacket.Body;
import game.card.CardSlot;
import model.player.UpgradeEntry;
import proto.player.CardInfo;
import proto.player.NamedValue;
import proto.player.ProfileRecord;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The player's profile as the server sends it whole, read in declaration order. The profile's
 * other names are subclasses, down to proto.player.PlayerProfile, what PlayerData holds. Sent
 * (8226) as a change set: the flags of the changed fields (2048 formation, 65536 active
 * formation), then those fields in that order.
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
    private byte status;
    private int guildId;
    private String guildName;
    private int rankScore, pendingRewards, claimState;
    private byte teamId;
    private int[][] teams = new int[0][];
    private byte[][] formation;
    private byte[] rankIndexes = new byte[0];
    private byte activeFormation;
    private int changeFlags;
    private UpgradeEntry[] items = new UpgradeEntry[0];
    private byte mode;

    public int getPlayerId() { return playerId; }

    public int getId() { return playerId; }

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

    /** The balance the lobby and the home board spend from: the gems. */
    public int getBalance() { return gems; }

    /** The gold, the currency large charges are priced in. */
    public int getPrimaryCurrency() { return gold; }

    /** The gems, the currency small charges are priced in. */
    public int getSecondaryCurrency() { return gems; }

    /** The gems, the currency that slot expansions cost. */
    public int getCurrency() { return gems; }

    public void setGems(int gems) { this.gems = gems; }

    public int getExp() { return exp; }

    public void setExp(int exp) { this.exp = exp; }

    public int getHonor() { return honor; }

    public void setHonor(int honor) { this.honor = honor; }

    public void setVipExp(int vipExp) { this.vipExp = vipExp; }

    public int getVipLevel() { return vipLevel; }

    public void setVipLevel(int vipLevel) { this.vipLevel = vipLevel; }

    /** The rank the home screen shows: the vip level, whose change PlayerData posts as 4103. */
    public int getRank() { return vipLevel; }

    /** The player's level: the lead card's, as the HUD shows it; 0 without cards. */
    public int getLevel() { return cards != null && cards.length > 0 ? cards[0].getLevel() : 0; }

    public int getRankScore() { return rankScore; }

    public int getPendingRewards() { return pendingRewards; }

    public void setPendingRewards(int pendingRewards) { this.pendingRewards = pendingRewards; }

    public int getClaimState() { return claimState; }

    public void setClaimState(int claimState) { this.claimState = claimState; }

    public void setPower(int power) { this.power = power; }

    public short getEnergy() { return energy; }

    public void setEnergy(short energy) { this.energy = energy; }

    public void setRankLevel(byte rankLevel) { this.rankLevel = rankLevel; }

    public void setTitleId(short titleId) { this.titleId = titleId; }

    public CardInfo[] getCards() { return cards; }

    public CardInfo[] getHeroes() { return cards; }

    public CardInfo[] getCharacters() { return cards; }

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

    public byte getTeamId() { return teamId; }

    public void setTeamId(byte teamId) { this.teamId = teamId; }

    /** The teams: for each, the ids of its cards in slot order. */
    public void setTeams(int[][] teams) { this.teams = teams; }

    /** The cards of the team, in slot order; ids without a card are left out, an unknown team has none. */
    public CardInfo[] getTeamHeroes(int team) {
        java.util.List<CardInfo> heroes = new java.util.ArrayList<CardInfo>();
        if (team >= 0 && team < teams.length)
            for (int id : teams[team])
                if (getCard(id) != null)
                    heroes.add(getCard(id));
        return heroes.toArray(new CardInfo[0]);
    }

    public void setFlagTable(byte[][] flagTable) { this.flagTable = flagTable; }

    public byte getStatus() { return status; }

    /** The energy, under the name the HUD reads it by (caption tK, event 4100). */
    public short getStamina() { return energy; }

    /** The power, under the name the HUD reads it by (caption pW). */
    public int getCombatPower() { return power; }

    /** The exp, under the name the HUD reads it by (caption fu, as in PlayerData's exp tip). */
    public int getPrestige() { return exp; }

    /** 0 or less when the player is in no guild. */
    public int getGuildId() { return guildId; }

    public String getGuildName() { return guildName; }

    /** The card indexes of each formation row (-1 empty, -2 locked); null before any. */
    public byte[][] getFormation() { return formation; }

    public void setFormation(byte[][] formation) { this.formation = formation; }

    /** Each formation row's rank, 1 to 7. */
    public byte[] getRankIndexes() { return rankIndexes; }

    /** The formation row in use. */
    public byte getActiveFormation() { return activeFormation; }

    public void setActiveFormation(byte activeFormation) { this.activeFormation = activeFormation; }

    /** Marks a field of a change set as changed. */
    public void addFlag(int flag) { changeFlags |= flag; }

    // The profile keeps no mail, buff, sign, guild, shop, task or friend lists of its own: those
    // arrive with their screens, so there is nothing here to clear.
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

    /** Which guild screen action code 9 opens: 0 the paged list, any other the rewards. */
    public byte getMode() { return mode; }

    public void clearMails() { }

    public void clearBuffs() { }

    public void clearTeams() {
        teams = new int[0][];
    }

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
        status = in.readByte();
        guildId = in.readInt();
        guildName = Body.readString(in);
        rankScore = in.readInt();
        pendingRewards = in.readInt();
        claimState = in.readInt();
        teamId = in.readByte();
        teams = new int[in.readShort()][];
        for (int i = 0; i < teams.length; i++) {
            teams[i] = new int[in.readShort()];
            for (int j = 0; j < teams[i].length; j++)
                teams[i][j] = in.readInt();
        }
        formation = new byte[in.readShort()][];
        for (int i = 0; i < formation.length; i++)
            formation[i] = Body.readBytes(in);
        rankIndexes = Body.readBytes(in);
        activeFormation = in.readByte();
        items = Body.readArray(in, new UpgradeEntry[0], UpgradeEntry::new);
        mode = in.readByte();
    }

    @Override
    public void write(DataOutputStream out) throws IOException {
        out.writeInt(changeFlags);
        if ((changeFlags & 2048) != 0) {
            out.writeShort(formation.length);
            for (byte[] row : formation) {
                out.writeShort(row.length);
                out.write(row);
            }
        }
        if ((changeFlags & 65536) != 0)
            out.writeByte(activeFormation);
    }
}
