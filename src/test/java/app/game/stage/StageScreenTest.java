/*
 * Drives the chapter screen through a TestServer and checks what it draws, shows and sends. Packet
 * bodies are Fields lambdas that write with a DataOutputStream. profile() writes a profile
 * straight into PlayerData, with no connection. chapter() and wire() build a chapter body with a
 * given remaining count, rate and hint bytes. yellowAt() renders the whole screen to a bitmap and
 * looks for pure yellow, and tapHint() presses the hint button by its position among the screen's
 * images. Each test starts the server first and closes the shared StageScreen.instance at its end,
 * so the next test finds it closed.
 */
package app.game.stage;

import static app.task.OnScreen.find;
import static app.task.OnScreen.s;
import static app.task.OnScreen.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.game.app.R;
import com.game.app.TestServer;

import app.player.PlayerData;

import engine.display.Screen;
import engine.ui.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import model.chapter.Chapter;

/** The chapter screen (it comes in with VipInfoPanel and PlayerData). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StageScreenTest {
    /**
     * A body writer that is also a TestServer.Fields, so the same lambda can go to server.send or
     * to the local parsers below.
     */
    interface Fields extends TestServer.Fields {
    }

    /**
     * Writes the body into memory and hands back a stream over those same bytes, so a model's
     * read() parses exactly what the server would send.
     */
    static DataInputStream bytes(Fields fields) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        fields.write(new DataOutputStream(buf));
        return new DataInputStream(new ByteArrayInputStream(buf.toByteArray()));
    }

    /** A profile with these coins (the gold): ids, name, stats, empty lists, the rest unset. */
    static void profile(int coins) throws IOException {
        // The body is id, name, three zero bytes, the coins, then zero stats, counts and lists;
        // only the coins value changes between calls.
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        ((Fields) out -> {
            out.writeInt(1);
            out.writeUTF("Me");
            out.write(new byte[3]);
            out.writeInt(coins);
            out.writeInt(0);
            for (int i = 0; i < 5; i++)
                out.writeInt(0);
            out.writeShort(0);
            out.writeByte(0);
            out.writeShort(0);
            for (int i = 0; i < 11; i++)
                out.writeShort(0);
        }).write(new DataOutputStream(buf));
        // Parses the bytes as an incoming packet with code 8193 into the shared profile, so later
        // hint presses see this gold.
        net.protocol.Request.incoming((short) 8193, buf.toByteArray()).read(PlayerData.instance.getProfile());
    }

    /**
     * Builds the Chapter by reading the wire body itself, so setData can swap the screen's chapter
     * without a server packet.
     */
    static Chapter chapter(int remaining, int rate, byte... hints) throws IOException {
        Chapter c = new Chapter();
        c.read(bytes(wire(remaining, rate, hints)));
        return c;
    }

    /** A whole chapter as the server sends it (13830). */
    static Fields wire(int remaining, int rate, byte... hints) {
        return out -> {
            out.writeUTF("Cave");
            // This number shows after the name, as in "Cave 3" followed by the bh string.
            out.writeShort(3);
            out.writeShort(1);
            out.writeInt(10);
            out.writeInt(remaining);
            // The rate shows as the bK string followed by the value and "%", for example "90%".
            out.writeByte(rate);
            out.writeShort(15);
            out.writeInt(700);
            out.writeInt(2);
            out.writeInt(40);
            out.writeBoolean(false);
            // Shown in the rank title divided by 100: 1234 becomes 12.34.
            out.writeInt(1234);
            // The hint list carries its count first; the press after the first reads from the
            // start of this list.
            out.writeShort(hints.length);
            out.write(hints);
        };
    }

    /** Whether the amounts' yellow is drawn in their row, in the 20 columns from x. */
    static boolean yellowAt(int x) {
        // Draws the full 800x480 screen, then scans only the top 25 rows of the 20 columns,
        // returning at the first opaque 0xffffff00 pixel.
        Bitmap b = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);
        Screen.getInstance().draw(new Canvas(b));
        for (int i = x; i < x + 20; i++)
            for (int j = 0; j < 25; j++)
                if (b.getPixel(i, j) == 0xffffff00)
                    return true;
        return false;
    }

    /**
     * Relies on that order: index 5 is the sixth ImageView found on the screen.
     */
    static void tapHint() {
        // sign, gold, gems, cover, help, hint, option
        TestServer.tap(find(StageScreen.instance, ImageView.class).get(5));
    }

    @Test
    public void stageScreenShowsTheChapterAndTheHintRules() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            // The profile must hold its 600 coins before the chapter arrives; the later drop to
            // 499 changes what a press shows.
            profile(600);
            StageScreen screen = StageScreen.instance;
            // a whole chapter opens the closed screen on it, gold and gems each at its place
            server.send(13830, wire(4, 90, (byte) 1, (byte) 0));
            // Gold is looked for in columns 70 to 89 and gems in columns 150 to 169.
            assertTrue(yellowAt(70) && yellowAt(150));
            // the attempts counter stands above the Auto button: a tap on it starts an attempt
            TestServer.tap(screen.attemptsLabel);
            // expect checks that the tap sent a request with code 13825.
            server.expect(13825);
            assertTrue(texts().containsAll(java.util.Arrays.asList("Cave 3" + s(R.string.bh),
                    s(R.string.bK) + "90%", s(R.string.bL) + 15 + s(R.string.bM), "700")));
            assertEquals(s(R.string.bN) + 12.34f + s(R.string.bO), screen.rankPanel.rankTitle.getText());

            // a hit adds 20 and a miss does not; each press is sent
            tapHint();
            assertTrue(texts().contains(s(R.string.bD)));
            assertTrue(texts().contains(s(R.string.bK) + "110%"));
            server.expect(13827);
            // A new chapter with rate 50 and hint byte 0: the press is a miss, so bE is shown, the
            // rate stays 50% and 13827 is still sent.
            screen.setData(chapter(4, 50, (byte) 0));
            tapHint();
            assertTrue(texts().contains(s(R.string.bE)));
            assertTrue(texts().contains(s(R.string.bK) + "50%"));
            server.expect(13827);

            // With 499 coins the press shows bC, and no 13827 is expected after it.
            profile(499);
            tapHint();
            assertTrue(texts().contains(s(R.string.bC)));
            // With 0 remaining and an empty hint list, the press shows bB.
            screen.setData(chapter(0, 50));
            tapHint();
            assertTrue(texts().contains(s(R.string.bB)));
            screen.close();
        }
    }

    @Test
    public void statePacketsAndTheWholeChapter() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            StageScreen screen = StageScreen.instance;
            // The chapter is set and the screen opened by hand, since no 13830 arrives before the
            // state packet.
            screen.setData(chapter(4, 50));
            screen.open();
            server.send(13828, out -> {
                // A mask with bits 1, 6 and 8 set, then the values the asserts find: 70 becomes
                // the rate and 4567 shows as 45.67%.
                out.writeInt(1 << 1 | 1 << 6 | 1 << 8);
                out.writeInt(0);
                out.writeByte(70);
                out.writeShort(1);
                out.writeUTF("Zed");
                out.writeInt(4567);
            });
            assertTrue(screen.isLocked);
            assertTrue(texts().contains(s(R.string.bK) + "70%"));
            assertTrue(screen.rankPanel.isVisible());
            assertTrue(texts().contains(45.67f + "%"));

            // A whole chapter after the state packet replaces it: the screen unlocks and the rank
            // panel hides.
            server.send(13830, out -> {
                out.writeUTF("Lake");
                out.writeShort(1);
                out.writeShort(1);
                out.writeInt(10);
                out.writeInt(5);
                out.writeByte(20);
                out.writeShort(0);
                out.writeInt(0);
                out.writeInt(0);
                out.writeInt(0);
                out.writeBoolean(true);
                out.writeInt(0);
                out.writeShort(0);
            });
            assertTrue(texts().contains("Lake 1" + s(R.string.bh)));
            assertFalse(screen.isLocked);
            assertFalse(screen.rankPanel.isVisible());
            // without attempts the auto button is off
            TestServer.tap(screen.autoCheck);
            // sent reports whether a packet with that code went out; tapping the auto check must
            // not send 13831 here.
            assertFalse(server.sent(13831));
            screen.close();
        }
    }
}
