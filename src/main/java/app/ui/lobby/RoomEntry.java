package app.ui.lobby;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.net.ResultPacket;
import com.game.app.GameApp;
import com.game.app.R;

import java.util.Locale;

/**
 * One room of the lobby: its data, its place in the order (its level), and, while the room is
 * full (two players), the time it has run. Drawn as one line on the lobby's area, at its row.
 */
final class RoomEntry {
    static final int TOP = 56, LEFT = 20, LINE = 26;
    ResultPacket result;
    int order;
    boolean counting;
    long elapsed;
    int row;

    RoomEntry(ResultPacket result) {
        this.result = result;
        refresh();
    }

    /** Takes the order and the running state from the data; a room that starts running counts from 0. */
    final void refresh() {
        order = result.getLevel();
        boolean full = result.getPlayerCount() == 2;
        if (full && !counting)
            elapsed = 0;
        counting = full;
    }

    final void draw(Canvas g, Paint paint) {
        long secs = elapsed / 1000;
        String text = result.getTitle() + " " + result.getLevel()
                + GameApp.getInstance().getResString(R.string.fF) + "  " + result.getPlayerCount() + "/2"
                + (counting ? String.format(Locale.ROOT, "  %02d:%02d", secs / 60, secs % 60) : "");
        paint.setColor((int) Long.parseLong(UpgradeScreen.colorCodes[result.getType()], 16));
        paint.setTextSize(18);
        g.drawText(text, LEFT, TOP + row * LINE, paint);
    }
}
