/*
 * Decodes one VIP reward in a fixed order: a short id, two booleans, then three strings through
 * Body.readString.
 */
package model.vip;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.IOException;

/** A VIP reward: its id, whether claimed or claimable, and three lines of text. */
public class VipReward implements Body {
    private short id;
    /**
     * Two separate one-byte flags rather than a single state; claimed is read before claimable.
     */
    private boolean claimed, claimable;
    /**
     * These stay null until read, since they have no default value.
     */
    private String title, subtitle, footnote;

    public short getId() { return id; }

    public boolean isClaimed() { return claimed; }

    public boolean isClaimable() { return claimable; }

    public String getTitle() { return title; }

    public String getSubtitle() { return subtitle; }

    public String getFootnote() { return footnote; }

    @Override
    public void read(DataInputStream in) throws IOException {
        id = in.readShort();
        claimed = in.readBoolean();
        claimable = in.readBoolean();
        title = Body.readString(in);
        subtitle = Body.readString(in);
        footnote = Body.readString(in);
    }
}
