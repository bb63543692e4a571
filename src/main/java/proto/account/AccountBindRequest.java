package proto.account;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataOutputStream;
import java.io.IOException;

/** The account id the player binds (request 16413): one string. */
public class AccountBindRequest implements Body {
    private String accountId;

    public void setAccountId(String accountId) { this.accountId = accountId; }

    /** Nothing to finish: the fields go out as they are. */
    public void build() { }

    @Override
    public void write(DataOutputStream out) throws IOException {
        out.writeUTF(accountId);
    }
}
