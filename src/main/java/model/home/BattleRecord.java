package model.home;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.IOException;

/** One battle of the home's record list: who attacked whom, whether the attacker won, and the amount. */
public class BattleRecord implements Body {
    private Fighter attacker = new Fighter(), defender = new Fighter();
    private boolean win;
    private int amount;

    public Fighter getAttacker() { return attacker; }

    public Fighter getDefender() { return defender; }

    public boolean isWin() { return win; }

    public int getAmount() { return amount; }

    @Override
    public void read(DataInputStream in) throws IOException {
        attacker.read(in);
        defender.read(in);
        win = in.readBoolean();
        amount = in.readInt();
    }

    /** A side of the battle: the player's id and name. */
    public static class Fighter implements Body {
        private int playerId;
        private String name;

        public int getPlayerId() { return playerId; }

        public String getName() { return name; }

        @Override
        public void read(DataInputStream in) throws IOException {
            playerId = in.readInt();
            name = Body.readString(in);
        }
    }
}
