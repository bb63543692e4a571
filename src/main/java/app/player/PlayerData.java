/*
 * Holds the client's single copy of the player's profile and resource inventory, reached through
 * the static instance created when the class loads. Server messages come in through two methods:
 * applyUpdate handles profile fields, slots, cards, records and named values, and
 * applyStatusUpdate handles inventory resources. Each copies only the fields present and shows a
 * gain tip through TipManager when a counter rises. Most blocks also dispatch a GameEvent so
 * listeners can refresh. Per-card deltas are passed to PlayerDeltaApplier, which reads this same
 * instance to find the profile's first card. reset clears the profile and inventory in place.
 */
package app.player;

import app.hud.TipManager;

import com.game.app.GameApp;
import com.game.app.R;

import engine.core.event.EventDispatcher;

import proto.common.ItemData;
import proto.common.ResourceEntry;
import proto.common.SlotEntry;
import proto.player.CardChange;
import proto.player.CardDelta;
import proto.player.CardInfo;
import proto.player.Inventory;
import proto.player.NamedValue;
import proto.player.PlayerProfile;
import proto.player.PlayerUpdate;
import proto.player.ProfileRecord;
import proto.player.StatusUpdate;

import shared.event.model.GameEvent;

import java.util.Arrays;

public final class PlayerData {
    /**
     * The shared instance, created in the static initializer. ChatFormatter and PlayerDeltaApplier
     * read the profile through it.
     */
    public static final PlayerData instance;
    /**
     * The same profile object is kept for the life of the instance. reset clears its fields
     * instead of replacing it, so references returned by getProfile stay valid.
     */
    private PlayerProfile profile;
    /**
     * Set only by markDirty, cleared only by reset, and read only through isDirty.
     */
    private boolean dirty;
    /**
     * Stored by setState and returned by getState; nothing in this class interprets it or clears
     * it.
     */
    private short state;
    /**
     * Searched by findEntry and updated by applyStatusUpdate; reset empties it with clear.
     */
    private Inventory inventory;

    public PlayerData() {
        this.profile = new PlayerProfile();
        this.dirty = false;
        this.inventory = new Inventory();
    }

    /**
     * Writes the entry at the index it names. Indexes outside 0..length-1 are dropped without
     * error, so a slot array never grows. For example, with a 4-slot array an entry for slot 4 is
     * ignored.
     */
    private static void putSlot(SlotEntry[] slots, SlotEntry entry) {
        if (entry.getSlot() >= 0 && entry.getSlot() < slots.length) {
            slots[entry.getSlot()] = entry;
        }
    }

    /**
     * Exact, case-sensitive linear search that returns the first matching value. It returns 0 when
     * the array is null or no name matches, so a stored 0 and a missing name look the same.
     */
    public final int getValueByName(String s) {
        int value = 0;
        NamedValue[] values = this.profile.getNamedValues();
        for (int i = 0; values != null && i < values.length; ++i) {
            if (!values[i].getName().equals(s)) continue;
            value = values[i].getValue();
            break;
        }
        return value;
    }

    /**
     * Returns the live inventory entry of that type, so setAmount on it changes the inventory. If
     * entries are null or no type matches, it returns a new entry with amount 0 that is not added
     * to the inventory. Writes to that new entry are therefore not kept.
     */
    public final ResourceEntry findEntry(byte type) {
        if (this.inventory.getEntries() != null) {
            for (int i = 0; i < this.inventory.getEntries().length; ++i) {
                if (this.inventory.getEntries()[i].getType() != type) continue;
                return this.inventory.getEntries()[i];
            }
        }
        ResourceEntry entry = new ResourceEntry();
        entry.setType(type);
        entry.setAmount(0);
        return entry;
    }

    // Flag 2 marks an item that links to another one; flag 4 marks an item that can be such a link target.
    public final SlotEntry findLinkedRecord(ItemData item) {
        // Returns null for items without flag 2 or with a link id of zero or less. Bag slots are
        // searched before equip slots, and the equip slots are searched only when the bag has no
        // match. Slots holding no item are skipped. For example, with link id 7 matching in bag
        // slot 3 and equip slot 0, the bag slot is returned.
        if ((item.getFlags() & 2) != 0) {
            int linkId = item.getTemplate().getLinkId();
            if (linkId > 0) {
                SlotEntry found = null;
                for (int i = 0; i < this.profile.getBagSlots().length; ++i) {
                    ItemData candidate = this.profile.getBagSlots()[i].getItem();
                    if (candidate == null || (candidate.getFlags() & 4) == 0 || linkId != candidate.getId()) continue;
                    found = this.profile.getBagSlots()[i];
                    break;
                }
                if (found == null) {
                    for (int i = 0; i < this.profile.getEquipSlots().length; ++i) {
                        ItemData candidate = this.profile.getEquipSlots()[i].getItem();
                        if (candidate == null || (candidate.getFlags() & 4) == 0 || linkId != candidate.getId()) continue;
                        found = this.profile.getEquipSlots()[i];
                        break;
                    }
                }
                return found;
            }
            return null;
        }
        return null;
    }

    // Copies every field present in the update into the profile, shows gains and posts change events.
    public final void applyUpdate(PlayerUpdate update) {
        // Each block is independent and runs in the order written, so one update can show several
        // tips and dispatch several events. The gain is measured after the new value is stored.
        // For example, gold going from 100 to 150 shows a tip with 50. A drop to 80 gives -20 and
        // no tip, but event 4096 still fires whenever gold is present, even if the value is
        // unchanged.
        if (update.hasGold()) {
            int before = this.profile.getGold();
            this.profile.setGold(update.getGold());
            int gained = this.profile.getGold() - before;
            if (gained > 0) {
                String s = GameApp.getInstance().getString(R.string.gX);
                String s2 = GameApp.getInstance().getString(R.string.gW);
                TipManager.getInstance().show(String.valueOf(s) + gained + s2);
            }
            GameEvent event = new GameEvent((short)4096);
            EventDispatcher.getInstance().dispatch(event);
        }
        if (update.hasGems()) {
            int before = this.profile.getGems();
            this.profile.setGems(update.getGems());
            int gained = this.profile.getGems() - before;
            if (gained > 0) {
                String s = GameApp.getInstance().getString(R.string.gX);
                String s3 = GameApp.getInstance().getString(R.string.qc);
                TipManager.getInstance().show(String.valueOf(s) + gained + s3);
            }
            GameEvent event = new GameEvent((short)4097);
            EventDispatcher.getInstance().dispatch(event);
        }
        // Experience shows a gain tip but dispatches no event, unlike gold, gems and honor.
        if (update.hasExp()) {
            int before = this.profile.getExp();
            this.profile.setExp(update.getExp());
            int gained = this.profile.getExp() - before;
            if (gained > 0) {
                String s = GameApp.getInstance().getString(R.string.gX);
                String s4 = GameApp.getInstance().getString(R.string.fu);
                TipManager.getInstance().show(String.valueOf(s) + gained + s4);
            }
        }
        if (update.hasHonor()) {
            int before = this.profile.getHonor();
            this.profile.setHonor(update.getHonor());
            int gained = this.profile.getHonor() - before;
            if (gained > 0) {
                String s = GameApp.getInstance().getString(R.string.gX);
                String s5 = GameApp.getInstance().getString(R.string.eA);
                TipManager.getInstance().show(String.valueOf(s) + gained + s5);
            }
            GameEvent event = new GameEvent((short)4104);
            EventDispatcher.getInstance().dispatch(event);
        }
        // VIP exp, name, sex, avatar and camp are only stored; of this group, only the VIP level
        // dispatches an event.
        if (update.hasVipExp()) {
            this.profile.setVipExp(update.getVipExp());
        }
        if (update.hasVipLevel()) {
            this.profile.setVipLevel(update.getVipLevel());
            GameEvent event = new GameEvent((short)4103);
            EventDispatcher.getInstance().dispatch(event);
        }
        if (update.hasName()) {
            this.profile.setName(update.getName());
        }
        if (update.hasSex()) {
            this.profile.setSex(update.getSex());
        }
        if (update.hasAvatar()) {
            this.profile.setAvatar(update.getAvatar());
        }
        if (update.hasCamp()) {
            this.profile.setCamp(update.getCamp());
        }
        // Slot updates are sparse: only the listed entries are written into the existing arrays,
        // and all other slots keep their contents. Store slots dispatch no event.
        if (update.hasEquipSlots()) {
            SlotEntry[] slots = this.profile.getEquipSlots();
            for (SlotEntry entry : update.getEquipSlots()) {
                putSlot(slots, entry);
            }
            GameEvent event = new GameEvent((short)8199);
            EventDispatcher.getInstance().dispatch(event);
        }
        if (update.hasBagSlots()) {
            SlotEntry[] slots = this.profile.getBagSlots();
            for (SlotEntry entry : update.getBagSlots()) {
                putSlot(slots, entry);
            }
            GameEvent event = new GameEvent((short)8198);
            EventDispatcher.getInstance().dispatch(event);
        }
        if (update.hasStoreSlots()) {
            SlotEntry[] slots = this.profile.getStoreSlots();
            for (SlotEntry entry : update.getStoreSlots()) {
                putSlot(slots, entry);
            }
        }
        if (update.hasExtraSlots()) {
            SlotEntry[] slots = this.profile.getExtraSlots();
            for (SlotEntry entry : update.getExtraSlots()) {
                putSlot(slots, entry);
            }
            GameEvent event = new GameEvent((short)12298);
            EventDispatcher.getInstance().dispatch(event);
        }
        // The assert runs only when assertions are enabled; otherwise the id is passed to getCard
        // as it is.
        if (update.hasCardDeltas()) {
            CardDelta[] deltas = update.getCardDeltas();
            for (int i = 0; i < deltas.length; ++i) {
                int cardId = deltas[i].getCardId();
                assert (cardId != 0);
                PlayerDeltaApplier.applyCardDelta(this.profile.getCard(cardId), deltas[i]);
            }
        }
        if (update.hasRankLevel()) {
            this.profile.setRankLevel(update.getRankLevel());
        }
        if (update.hasUnlockFlags()) {
            this.profile.setUnlockFlags(update.getUnlockFlags());
        }
        if (update.hasGridChange()) {
            // The change holds row, column and new value.
            short[][] grid = this.profile.getGrid();
            short[] change = update.getGridChange();
            // The change is ignored if it has fewer than three values, names a null row, or has a
            // row or column out of range. For example, {2, 5, 9} writes 9 to grid[2][5] only when
            // row 2 exists and has more than five columns.
            if (change.length >= 3 && change[0] >= 0 && change[0] < grid.length
                    && grid[change[0]] != null && change[1] >= 0 && change[1] < grid[change[0]].length) {
                grid[change[0]][change[1]] = change[2];
            }
        }
        // Records grow by one per update, with the new record placed last. The profile receives a
        // new array rather than having the old one modified.
        if (update.hasNewRecord()) {
            ProfileRecord[] records = this.profile.getRecords();
            ProfileRecord[] newRecords = new ProfileRecord[records.length + 1];
            System.arraycopy(records, 0, newRecords, 0, records.length);
            newRecords[-1 + newRecords.length] = update.getNewRecord();
            this.profile.setRecords(newRecords);
        }
        if (update.hasEnergy()) {
            // Uses the same gain-tip pattern as gold, with event 4100 dispatched whenever energy
            // is present.
            int before = this.profile.getEnergy();
            this.profile.setEnergy(update.getEnergy());
            int gained = this.profile.getEnergy() - before;
            if (gained > 0) {
                String s = GameApp.getInstance().getString(R.string.gX);
                String s6 = GameApp.getInstance().getString(R.string.tK);
                TipManager.getInstance().show(String.valueOf(s) + gained + s6);
            }
            GameEvent event = new GameEvent((short)4100);
            EventDispatcher.getInstance().dispatch(event);
        }
        if (update.hasCardChange()) {
            CardInfo[] cards = this.profile.getCards();
            CardChange change = update.getCardChange();
            CardInfo cardInfo = change.getCard();
            // Action 0 adds the card, action 1 removes it.
            switch (change.getAction()) {
                // The new card goes at the end without checking for an existing id, so an id can
                // appear twice. A later removal drops every copy.
                case 0: {
                    CardInfo[] newCards = new CardInfo[cards.length + 1];
                    System.arraycopy(cards, 0, newCards, 0, cards.length);
                    newCards[-1 + newCards.length] = cardInfo;
                    this.profile.setCards(newCards);
                    break;
                }
                case 1: {
                    // Every card whose id matches the changed card is left out, and the new array
                    // is sized to the cards kept. Any other action leaves the cards
                    // unchanged.
                    CardInfo[] newCards = new CardInfo[cards.length];
                    int count = 0;
                    for (int i = 0; i < cards.length; ++i) {
                        if (cards[i].getId() == cardInfo.getId()) continue;
                        newCards[count] = cards[i];
                        ++count;
                    }
                    // copyOf trims the array to the cards kept. For example, five cards with one
                    // match give a 4-element array, and five cards with no match give a copy of
                    // all five.
                    this.profile.setCards(Arrays.copyOf(newCards, count));
                    break;
                }
            }
        }
        if (update.hasNamedValues()) {
            NamedValue[] values = this.profile.getNamedValues();
            NamedValue[] added = update.getNamedValues();
            // New values are appended after the existing ones and never merged by name. Duplicates
            // accumulate, and getValueByName keeps returning the older value. When the profile has
            // no values yet, the update's array is used as it is.
            if (values != null) {
                NamedValue[] merged = new NamedValue[values.length + added.length];
                int from = 0;
                int to = 0;
                while (from < values.length) {
                    merged[to] = values[from];
                    ++from;
                    ++to;
                }
                int addedIndex = 0;
                while (addedIndex < added.length) {
                    merged[to] = added[addedIndex];
                    ++addedIndex;
                    ++to;
                }
                this.profile.setNamedValues(merged);
            } else {
                this.profile.setNamedValues(added);
            }
        }
        if (update.hasFlagTable()) {
            // The flag table is replaced as a whole, not merged.
            this.profile.setFlagTable(update.getFlagTable());
        }
        if (update.hasPower()) {
            this.profile.setPower(update.getPower());
            GameEvent event = new GameEvent((short)4101);
            EventDispatcher.getInstance().dispatch(event);
        }
    }

    public final void applyStatusUpdate(StatusUpdate statusUpdate) {
        // Only types already in the inventory are changed; for any other type findEntry returns a
        // detached entry, so that amount is not kept.
        if (statusUpdate.hasEntries()) {
            ResourceEntry[] entries = statusUpdate.getEntries();
            for (int i = 0; i < entries.length; ++i) {
                int previous;
                ResourceEntry entry = this.findEntry(entries[i].getType());
                if (entry != null) {
                    previous = entry.getAmount();
                    entry.setAmount(entries[i].getAmount());
                } else {
                    previous = 0;
                }
                // Only type 8 goes further. Event 4102 fires even without a gain, and a tip
                // follows if the amount rose. For example, going from 30 to 45 shows a tip with
                // 15.
                if (entries[i].getType() != 8) continue;
                GameEvent event = new GameEvent((short)4102);
                EventDispatcher.getInstance().dispatch(event);
                int gained = entries[i].getAmount() - previous;
                if (gained <= 0) continue;
                String string = GameApp.getInstance().getString(R.string.gX);
                String string2 = GameApp.getInstance().getString(R.string.tR);
                TipManager.getInstance().show(String.valueOf(string) + gained + string2);
            }
        }
    }

    public final void setState(short state) {
        this.state = state;
    }

    public final boolean isDirty() {
        return this.dirty;
    }

    public final void markDirty() {
        this.dirty = true;
    }

    public final PlayerProfile getProfile() {
        return this.profile;
    }

    /**
     * Restores defaults in place. Sex goes back to 1 rather than 0. Cards, records, named values,
     * resources, unlock flags, name and flag table become null rather than empty, so code reading
     * them after a reset sees null.
     */
    public final void reset() {
        this.profile.setPower(0);
        this.profile.clearMails();
        this.profile.setGold(0);
        this.profile.setGems(0);
        this.profile.setExp(0);
        this.profile.setHonor(0);
        this.profile.setVipExp(0);
        this.profile.setVipLevel(0);
        this.profile.setName(null);
        this.profile.setCards(null);
        this.profile.setSex((byte)1);
        this.profile.setFlagTable(null);
        this.profile.clearBuffs();
        this.profile.clearTeams();
        this.profile.clearSigns();
        this.profile.clearGuild();
        this.profile.setAvatar((byte)0);
        this.profile.clearShop();
        this.profile.setNamedValues(null);
        this.profile.setCamp((byte)0);
        this.profile.setRankLevel((byte)0);
        this.profile.setResources(null);
        this.profile.clearTasks();
        this.profile.setRecords(null);
        this.profile.setEnergy((short)0);
        this.profile.clearFriends();
        this.profile.setUnlockFlags(null);
        this.profile.setTitleId((short)0);
        // The state value is not reset here, only the dirty flag and the inventory.
        this.dirty = false;
        this.inventory.clear();
    }

    public final Inventory getInventory() {
        return this.inventory;
    }

    public final short getState() {
        return this.state;
    }

    static {
        // Created once when the class is loaded, before any code can reach instance.
        instance = new PlayerData();
    }
}
