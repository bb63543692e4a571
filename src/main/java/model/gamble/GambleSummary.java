/*
 * Decodes the result of a gamble run. read takes the level, the list of tiers, the attribute
 * gains, two bonus percents and the total items, in that order. Each Tier reads its own exp, bonus
 * and item list, nested inside the outer list.
 */
package model.gamble;

import engine.core.net.OutgoingPacket.Body;
import model.item.Attribute;
import model.item.Item;

import java.io.DataInputStream;
import java.io.IOException;

/** The summary of a gamble run: its level, each tier's exp, bonus and items, and the totals. */
public class GambleSummary implements Body {
    private short level;
    /**
     * Only tiers starts empty; attributes and items stay null until read runs.
     */
    private Tier[] tiers = new Tier[0];
    private Attribute[] attributes;
    private int expBonusPercent, extraBonusPercent;
    private Item[] items;

    public short getLevel() { return level; }

    public Tier[] getTiers() { return tiers; }

    public Attribute[] getAttributes() { return attributes; }

    public int getExpBonusPercent() { return expBonusPercent; }

    public int getExtraBonusPercent() { return extraBonusPercent; }

    public Item[] getItems() { return items; }

    @Override
    public void read(DataInputStream in) throws IOException {
        level = in.readShort();
        tiers = Body.readArray(in, new Tier[0], Tier::new);
        attributes = Body.readArray(in, new Attribute[0], Attribute::new);
        expBonusPercent = in.readInt();
        extraBonusPercent = in.readInt();
        items = Body.readArray(in, new Item[0], Item::new);
    }

    /** One tier: the exp each hero gains, the bonus percent and the items. */
    public static class Tier implements Body {
        private int exp;
        private byte bonusPercent;
        private Item[] items;

        public int getExp() { return exp; }

        public byte getBonusPercent() { return bonusPercent; }

        public Item[] getItems() { return items; }

        @Override
        public void read(DataInputStream in) throws IOException {
            // A tier's fields sit inside the outer tier list, so its whole item list must be read
            // before the next tier begins.
            exp = in.readInt();
            bonusPercent = in.readByte();
            items = Body.readArray(in, new Item[0], Item::new);
        }
    }
}
