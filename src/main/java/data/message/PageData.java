package data.message;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.IOException;

/** A page of records for the gamble window's page list. */
public class PageData implements Body {
    private PageRecord[] records = new PageRecord[0];

    public PageRecord[] getRecords() { return records; }

    @Override
    public void read(DataInputStream in) throws IOException {
        records = Body.readArray(in, new PageRecord[0], PageRecord::new);
    }
}
