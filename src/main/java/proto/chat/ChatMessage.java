package proto.chat;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.IOException;

/** A chat line: its channel (1 world, 2 guild, 4 private, 5 system), sender, receiver and text. */
public class ChatMessage implements Body {
    private byte channel;
    private byte vipLevel;
    private String senderName;
    private int receiverId;
    private String receiverName;
    private String content;
    private String displayText;

    public byte getChannel() { return channel; }

    public byte getVipLevel() { return vipLevel; }

    public String getSenderName() { return senderName; }

    public int getReceiverId() { return receiverId; }

    public String getReceiverName() { return receiverName; }

    public String getContent() { return content; }

    /** The formatted rich-text line, made once by ChatFormatter. */
    public String getDisplayText() { return displayText; }

    public void setDisplayText(String displayText) { this.displayText = displayText; }

    @Override
    public void read(DataInputStream in) throws IOException {
        channel = in.readByte();
        vipLevel = in.readByte();
        senderName = Body.readString(in);
        receiverId = in.readInt();
        receiverName = Body.readString(in);
        content = Body.readString(in);
    }
}
