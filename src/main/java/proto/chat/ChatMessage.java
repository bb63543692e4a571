package proto.chat;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A chat line: its channel (1 world, 2 guild, 4 private, 5 system), sender, receiver and text.
 * Sent (20481) as a field mask (1 channel, 2 text, 4 receiver, 64 shared player) and the fields
 * it marks; received with every field, the sender's id (0: none), guild and a shared player last.
 */
public class ChatMessage implements Body {
    private byte channel;
    private byte vipLevel;
    private String senderName;
    private int receiverId;
    private String receiverName;
    private String content;
    private String displayText;
    private int fieldFlag;
    private int senderId;
    private long senderGuildId;
    private long playerId;

    public void setFieldFlag(int flag) { fieldFlag |= flag; }

    public void setChannel(byte channel) { this.channel = channel; }

    /** The typed text: the line's content. */
    public void setText(String text) { content = text; }

    /** The private line's receiver. */
    public void setTargetId(int id) { receiverId = id; }

    /** A player shared in the line instead of text; 0 for none. */
    public long getPlayerId() { return playerId; }

    public void setPlayerId(long playerId) { this.playerId = playerId; }

    public boolean hasSender() { return senderId != 0; }

    public int getSenderId() { return senderId; }

    public long getSenderGuildId() { return senderGuildId; }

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
        senderId = in.readInt();
        senderGuildId = in.readLong();
        playerId = in.readLong();
    }

    @Override
    public void write(DataOutputStream out) throws IOException {
        out.writeInt(fieldFlag);
        if ((fieldFlag & 1) != 0) out.writeByte(channel);
        if ((fieldFlag & 2) != 0) out.writeUTF(content);
        if ((fieldFlag & 4) != 0) out.writeInt(receiverId);
        if ((fieldFlag & 64) != 0) out.writeLong(playerId);
    }
}
