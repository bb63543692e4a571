package model.gamble;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataOutputStream;
import java.io.IOException;

/** The claim of a gamble result (0x3001): the result's id and the confirm flag. */
public class ClaimRequest implements Body {
    private int resultId;
    private boolean confirmed;

    public void setResultId(int resultId) { this.resultId = resultId; }

    public void confirm() { confirmed = true; }

    @Override
    public void write(DataOutputStream out) throws IOException {
        out.writeInt(resultId);
        out.writeBoolean(confirmed);
    }
}
