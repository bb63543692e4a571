package model.player;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * The player's lobby item: its grade (0 to 4, 4 the highest), the buy and upgrade prices, its bonus
 * and rate, and the player's rank and rank name (rank 0: none).
 */
public class PlayerInfo implements Body {
    private byte grade;
    private int price, upgradePrice, bonus, rate, rank;
    private String rankName;

    public byte getGrade() { return grade; }

    public int getPrice() { return price; }

    public int getUpgradePrice() { return upgradePrice; }

    public int getBonus() { return bonus; }

    public int getRate() { return rate; }

    public int getRank() { return rank; }

    public String getRankName() { return rankName; }

    @Override
    public void read(DataInputStream in) throws IOException {
        grade = in.readByte();
        price = in.readInt();
        upgradePrice = in.readInt();
        bonus = in.readInt();
        rate = in.readInt();
        rank = in.readInt();
        rankName = Body.readString(in);
    }
}
