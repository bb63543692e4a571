package game.model;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** One page of the list: its number (from 1), the page count and its entries. Sent, it asks for a page. */
public class QuestPage implements Body {
    private short page;
    private short pageCount;
    private Quest[] quests;

    public short getPage() { return page; }

    public void setPage(short page) { this.page = page; }

    public short getPageCount() { return pageCount; }

    public Quest[] getQuests() { return quests; }

    /** Readies the request for writing; it holds nothing more to prepare. */
    public QuestPage encode() { return this; }

    @Override
    public void write(DataOutputStream out) throws IOException {
        out.writeShort(page);
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        page = in.readShort();
        pageCount = in.readShort();
        quests = Body.readArray(in, new Quest[0], Quest::new);
    }
}
