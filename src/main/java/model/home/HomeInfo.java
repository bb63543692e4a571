/*
 * Decodes the home screen's state in one pass: round, progress, the card list, the bonus
 * attributes, score, time and the battle records. Each list is read through Body.readArray with
 * its element's constructor.
 */
package model.home;

import engine.core.net.OutgoingPacket.Body;
import model.character.CardInfo;
import model.item.Attribute;

import java.io.DataInputStream;
import java.io.IOException;

/** The home's state: round, progress, cards, bonuses, score, time left and battle records. */
public class HomeInfo implements Body {
    private short round;
    private int progress;
    private CardInfo[] cards = new CardInfo[0];
    /**
     * Unlike cards and records, which start empty, bonuses is null until read runs.
     */
    private Attribute[] bonuses;
    private int score;
    private short time;
    private BattleRecord[] records = new BattleRecord[0];

    public short getRound() { return round; }

    public int getProgress() { return progress; }

    public CardInfo[] getCards() { return cards; }

    public Attribute[] getBonuses() { return bonuses; }

    public int getScore() { return score; }

    public short getTime() { return time; }

    public BattleRecord[] getRecords() { return records; }

    @Override
    public void read(DataInputStream in) throws IOException {
        round = in.readShort();
        progress = in.readInt();
        cards = Body.readArray(in, new CardInfo[0], CardInfo::new);
        bonuses = Body.readArray(in, new Attribute[0], Attribute::new);
        score = in.readInt();
        time = in.readShort();
        // Each record reads two fighters, then the win flag and the amount, before the next record
        // starts.
        records = Body.readArray(in, new BattleRecord[0], BattleRecord::new);
    }
}
