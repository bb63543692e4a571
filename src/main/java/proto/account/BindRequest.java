package proto.account;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataOutputStream;
import java.io.IOException;

/** The account bind request: the 17-digit account id. */
public class BindRequest implements Body {
    private String id;

    public void setId(String id) { this.id = id; }

    /** Readies the request for writing; it holds nothing more to prepare. */
    public BindRequest prepare() { return this; }

    @Override
    public void write(DataOutputStream out) throws IOException {
        out.writeUTF(id);
    }
}
