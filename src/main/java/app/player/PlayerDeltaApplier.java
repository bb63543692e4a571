/*
 * Applies per-card deltas to a card record and builds card rarity icons. applyCardDelta is called
 * from PlayerData.applyUpdate for each CardDelta and copies every field present into the given
 * CardInfo. When the delta's card id matches the profile's first card, it also dispatches events,
 * shows tips and updates VipInfoPanel. createIcon maps a rarity from 1 to 6 to a drawable
 * resource.
 */
package app.player;

import app.hud.TipManager;
import app.ui.image.ImageLoader;
import app.ui.panel.VipInfoPanel;

import com.game.app.GameApp;
import com.game.app.R;

import engine.core.event.EventDispatcher;
import engine.render.WidgetSkin;

import proto.common.SlotEntry;
import proto.player.CardDelta;
import proto.player.CardExtra;
import proto.player.CardInfo;

import shared.event.model.GameEvent;

public class PlayerDeltaApplier {
    /**
     * Bounds-checked slot write like the one in PlayerData; slot indexes outside the array are
     * dropped.
     */
    private static void putSlot(SlotEntry[] slots, SlotEntry entry) {
        if (entry.getSlot() >= 0 && entry.getSlot() < slots.length) {
            slots[entry.getSlot()] = entry;
        }
    }
    /**
     * Takes proto.role.CardInfo, not the proto.player.CardInfo used below. Any rarity outside 1..6
     * returns null when assertions are off, so callers must handle null. For example, rarity 3
     * returns the aR image.
     */
    public static WidgetSkin createIcon(proto.role.CardInfo cardInfo) {
        ImageLoader imageLoader;
        byte rarity = cardInfo.getRarity();
        switch (rarity) {
            case 1: {
                imageLoader = ImageLoader.fromResource(R.drawable.aP);
                break;
            }
            case 2: {
                imageLoader = ImageLoader.fromResource(R.drawable.aQ);
                break;
            }
            case 3: {
                imageLoader = ImageLoader.fromResource(R.drawable.aR);
                break;
            }
            case 4: {
                imageLoader = ImageLoader.fromResource(R.drawable.aS);
                break;
            }
            case 5: {
                imageLoader = ImageLoader.fromResource(R.drawable.aT);
                break;
            }
            case 6: {
                imageLoader = ImageLoader.fromResource(R.drawable.aU);
                break;
            }
            default: {
                assert (false);
                imageLoader = null;
                break;
            }
        }
        return imageLoader;
    }

    // Copies the fields present in the delta into the card; only changes to the profile's first card are announced.
    public static void applyCardDelta(CardInfo cardInfo, CardDelta delta) {
        // Level and talent changes set this flag so VipInfoPanel is refreshed at most once, after
        // both are applied.
        boolean panelNeedsUpdate = false;
        // Reads cards[0], so the profile must hold at least one card whenever a delta arrives.
        boolean isLeadCard = delta.getCardId() == PlayerData.instance.getProfile().getCards()[0].getId();
        if (delta.hasStar()) {
            cardInfo.setStar(delta.getStar());
            if (isLeadCard) {
                GameEvent event = new GameEvent((short)4098);
                EventDispatcher.getInstance().dispatch(event);
            }
        }
        if (delta.hasHp()) {
            cardInfo.setHp(delta.getHp());
        }
        if (delta.hasAttack()) {
            cardInfo.setAttack(delta.getAttack());
        }
        if (delta.hasDefense()) {
            cardInfo.setDefense(delta.getDefense());
        }
        if (delta.hasSpeed()) {
            cardInfo.setSpeed(delta.getSpeed());
        }
        if (delta.hasCrit()) {
            cardInfo.setCrit(delta.getCrit());
        }
        if (delta.hasDodge()) {
            cardInfo.setDodge(delta.getDodge());
        }
        if (delta.hasHit()) {
            cardInfo.setHit(delta.getHit());
        }
        if (delta.hasBlock()) {
            cardInfo.setBlock(delta.getBlock());
        }
        if (delta.hasPower()) {
            cardInfo.setPower(delta.getPower());
        }
        if (delta.hasExp()) {
            cardInfo.setExp(delta.getExp());
        }
        if (delta.hasMaxExp()) {
            cardInfo.setMaxExp(delta.getMaxExp());
        }
        // A lead-card exp change moves the HUD's exp bar, and 8191 rewrites its percent text.
        if (isLeadCard && (delta.hasExp() || delta.hasMaxExp())) {
            // refreshExp runs for the lead card whether or not the panel is showing; only refresh
            // below checks isShowing.
            VipInfoPanel.instance.refreshExp();
            GameEvent event = new GameEvent((short)8191);
            EventDispatcher.getInstance().dispatch(event);
        }
        if (delta.hasState()) {
            cardInfo.setState(delta.getState());
        }
        // When the same delta also changes the star, the lead card's tip shows the new star rather
        // than the level gain. For example, level 10 to 12 without a star change shows a tip with
        // 2.
        if (delta.hasLevel()) {
            panelNeedsUpdate = true;
            int oldLevel = cardInfo.getLevel();
            cardInfo.setLevel(delta.getLevel());
            if (isLeadCard) {
                if (delta.hasStar()) {
                    String s = GameApp.getInstance().getString(R.string.kM);
                    short star = cardInfo.getStar();
                    String s3 = GameApp.getInstance().getString(R.string.bh);
                    TipManager.getInstance().show(String.valueOf(s) + star + s3);
                } else {
                    int gained = cardInfo.getLevel() - oldLevel;
                    String s = GameApp.getInstance().getString(R.string.gX);
                    String s4 = GameApp.getInstance().getString(R.string.ft);
                    TipManager.getInstance().show(String.valueOf(s) + gained + s4);
                }
            }
        }
        if (delta.hasTalent()) {
            panelNeedsUpdate = true;
            cardInfo.setTalent(delta.getTalent());
        }
        if (panelNeedsUpdate && VipInfoPanel.instance.isShowing()) {
            VipInfoPanel.instance.refresh();
        }
        if (delta.hasName()) {
            cardInfo.setName(delta.getName());
        }
        // Equip and rune slot changes are written sparsely without an event; skill slot changes
        // dispatch 12299.
        if (delta.hasEquipSlots()) {
            SlotEntry[] slots = cardInfo.getEquipSlots();
            for (SlotEntry entry : delta.getEquipSlots()) {
                putSlot(slots, entry);
            }
        }
        if (delta.hasSkillSlots()) {
            SlotEntry[] slots = cardInfo.getSkillSlots();
            for (SlotEntry entry : delta.getSkillSlots()) {
                putSlot(slots, entry);
            }
            GameEvent event = new GameEvent((short)12299);
            EventDispatcher.getInstance().dispatch(event);
        }
        if (delta.hasRuneSlots()) {
            SlotEntry entry;
            SlotEntry[] slots = cardInfo.getRuneSlots();
            SlotEntry[] changed = delta.getRuneSlots();
            int length = changed.length;
            for (int i = 0; i < length; ++i) {
                entry = changed[i];
                putSlot(slots, entry);
            }
        }
        if (delta.hasExtra()) {
            CardExtra extra = delta.getExtra();
            // Extras are merged into the card's existing extras instead of being replaced, unlike
            // every other field here.
            cardInfo.getExtras().merge(extra);
        }
        if (delta.hasSkinId()) {
            cardInfo.setSkinId(delta.getSkinId());
        }
        if (delta.hasTitle()) {
            cardInfo.setTitle(delta.getTitle());
        }
        if (delta.hasFlags()) {
            cardInfo.setFlags(delta.getFlags());
        }
        if (delta.hasLocked()) {
            cardInfo.setLocked(delta.getLocked());
        }
    }
}
