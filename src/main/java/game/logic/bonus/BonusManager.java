package game.logic.bonus;

import app.achievement.AchievementScreen;

import engine.core.event.Event;
import engine.core.event.EventDispatcher;
import engine.core.net.OutgoingPacket.Body;
import engine.event.listener.ActionListener;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * The bonus features (action codes 77 to 82): which are enabled, the uses left of code 77 and
 * whether code 78 is active. The reply 12586 fills info and refreshes AchievementScreen; the
 * listener is registered when the class loads.
 */
public final class BonusManager {
    /** The bonus info; null until the reply has come. */
    public static Info info;

    /** What the bonus reply carries. */
    public static final class Info implements Body {
        private short remaining;
        private boolean active;
        private short[] enabled = new short[0];

        public short getRemaining() { return remaining; }

        public boolean isActive() { return active; }

        @Override
        public void read(DataInputStream in) throws IOException {
            remaining = in.readShort();
            active = in.readBoolean();
            enabled = Body.readShorts(in);
        }
    }

    static {
        EventDispatcher.getInstance().register((short) 12586, new ActionListener() {
            @Override
            public void onEvent(Event e) {
                Info received = new Info();
                e.packet.read(received);
                info = received;
                AchievementScreen.instance.onUpdate();
            }
        });
    }

    private BonusManager() {
    }

    /** Whether the feature of this action code is enabled; none is before the info has come. */
    public static boolean isEnabled(short code) {
        if (info != null)
            for (short c : info.enabled)
                if (c == code)
                    return true;
        return false;
    }
}
