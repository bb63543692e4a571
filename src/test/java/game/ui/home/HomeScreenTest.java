/*
 * Robolectric tests that drive the home screen through a TestServer and then read its widgets,
 * labels and the shared PlayerData, HomeData and ScreenTracker singletons. Helper methods write
 * home packets and battle records with a DataOutputStream. The same bytes are parsed back through
 * HomeInfo.read and BattleRecord.read when a test needs model objects rather than a packet. open()
 * starts the server, loads profile id 0, sets a card, VIP level and gold, and sends the HOME
 * packet. That packet alone must make HomeScreen.instance visible. Each test owns its server in
 * try-with-resources, so the server is closed even when an assertion fails.
 */
package game.ui.home;

import static app.tavern.gamble.WidgetTree.all;
import static app.tavern.gamble.WidgetTree.bytes;
import static app.tavern.gamble.WidgetTree.card;
import static app.tavern.gamble.WidgetTree.label;
import static app.tavern.gamble.WidgetTree.labels;
import static app.tavern.gamble.WidgetTree.s;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.player.PlayerData;
import app.player.PlayerSync;
import app.player.Wire;

import com.game.app.GameApp;
import com.game.app.R;
import com.game.app.TestServer;
import com.game.core.ScreenTracker;

import engine.core.event.EventDispatcher;
import engine.widget.Container;
import engine.widget.base.Widget;
import game.data.player.HomeData;
import model.home.BattleRecord;
import model.home.HomeInfo;
import proto.player.CardInfo;
import proto.player.PlayerProfile;
import shared.event.model.GameEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The home screen: its opening by the server's home packet and its closing, partial updates,
 * events, record rows and buttons.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-mdpi")
public class HomeScreenTest {
    /** A record: the player (id 0) or "Rival" (id 5) attacking the other, won or lost, for an amount. */
    static void record(DataOutputStream out, boolean mine, boolean win, int amount) throws IOException {
        // Fields go in this order: attacker id, attacker name, defender id, defender name, win
        // flag, amount. With mine true, id 0 "Me" attacks id 5 "Rival"; with mine false the two
        // sides swap.
        out.writeInt(mine ? 0 : 5);
        out.writeUTF(mine ? "Me" : "Rival");
        out.writeInt(mine ? 5 : 0);
        out.writeUTF(mine ? "Rival" : "Me");
        out.writeBoolean(win);
        out.writeInt(amount);
    }

    /**
     * Writes one record with record(out, ...) and lets BattleRecord.read parse those bytes.
     */
    static BattleRecord record(boolean mine, boolean win, int amount) throws IOException {
        BattleRecord r = new BattleRecord();
        r.read(bytes(out -> record(out, mine, win, amount)));
        return r;
    }

    /** Home data of round 4, two cards, a bonus, this score, time 30 and this many records. */
    static void home(DataOutputStream out, int records, int score) throws IOException {
        // Layout: short 4, int 60, a short card count of 2 and two cards, a one-entry list (short
        // 1) holding byte 1 and int 15, int score, short 30, then a short record count and the
        // records.
        out.writeShort(4);
        out.writeInt(60);
        out.writeShort(2);
        card(out, 1, "Owner", 7, 250);
        card(out, 2, "Other", 9, 300);
        out.writeShort(1);
        out.writeByte(1);
        out.writeInt(15);
        out.writeInt(score);
        out.writeShort(30);
        out.writeShort(records);
        // Every record is the player's winning attack, with amount i, so five records carry
        // amounts 0 to 4.
        for (int i = 0; i < records; i++)
            record(out, true, true, i);
    }

    /**
     * Lets a test put data into HomeData directly, without a server packet.
     */
    static HomeInfo info(int records, int score) throws IOException {
        HomeInfo info = new HomeInfo();
        info.read(bytes(out -> home(out, records, score)));
        return info;
    }

    /**
     * Collects the record rows by walking the whole widget tree of HomeScreen.instance.
     */
    static List<PlayerRow> rows() {
        List<PlayerRow> list = new ArrayList<>();
        for (Widget w : all(HomeScreen.instance))
            if (w instanceof PlayerRow)
                list.add((PlayerRow) w);
        return list;
    }

    /**
     * The server is started before the profile and packet. The profile id 0 matches the player id
     * that record() writes, and the HOME packet carries score 77.
     */
    static HomeScreen open(TestServer server, int records) throws Exception {
        server.start();
        Wire.Profile mine = new Wire.Profile();
        mine.id = 0;
        mine.load();
        PlayerProfile p = PlayerData.instance.getProfile();
        p.setCards(new CardInfo[] {card(1, "Hero", 5)});
        p.setVipLevel(3);
        p.setGold(120);
        server.send(PlayerSync.HOME, out -> home(out, records, 77));
        assertTrue(HomeScreen.instance.isVisible());
        return HomeScreen.instance;
    }

    /**
     * Expected gold label text: a string resource in white, then the amount in orange, in the
     * @{color|text} markup.
     */
    static String gold(int gold) {
        return " @{#FFFFFFFF|" + s(R.string.kt) + "}@{#fffeaa64|" + gold + "}";
    }

    @Test
    public void theHomeShowsThePlayerAndHomeDataAndItsCloseImageHidesIt() throws Exception {
        try (TestServer server = new TestServer()) {
            HomeScreen home = open(server, 2);
            assertSame(home, ScreenTracker.currentScreen);
            label(" Hero");
            // The header is string kA followed by the VIP level 3 that open() set.
            assertEquals(s(R.string.kA) + 3, home.headerText.getText());
            assertEquals(gold(120), home.goldLabel.getText());
            // The score 77 comes from the home packet.
            label(" @{#FFFFFFFF|" + s(R.string.kw) + "}@{#fffeaa64|77}");
            label(s(R.string.ky) + 30 + s(R.string.ej));
            // Child 1 holds the card slots: slot 5 shows the card with value 7 and slot 4 the card
            // with value 9.
            Container cards = home.getChild(1);
            assertEquals(1, labels(cards.getChild(5), s(R.string.ks) + 7).size());
            assertEquals(1, labels(cards.getChild(4), s(R.string.ks) + 9).size());
            assertEquals(2, rows().size());

            Container top = home.getChild(0);
            // Tapping child 1 of the top bar hides the screen and clears
            // ScreenTracker.currentScreen.
            TestServer.tap(top.getChild(1));
            assertFalse(home.isVisible());
            assertNull(ScreenTracker.currentScreen);
        }
    }

    @Test
    public void aHomeWithNoCardsEmptiesTheSlotsOfTheEarlierCards() throws Exception {
        try (TestServer server = new TestServer()) {
            HomeScreen home = open(server, 0);
            // A second HOME packet with the same round, int and time, but with zero cards, an
            // empty one-entry list (short 0, no entries), score 77 and zero records.
            server.send(PlayerSync.HOME, out -> {
                out.writeShort(4);
                out.writeInt(60);
                out.writeShort(0);
                out.writeShort(0);
                out.writeInt(77);
                out.writeShort(30);
                out.writeShort(0);
            });
            // The slots that showed the cards with 7 and 9 have lost those labels, so the screen
            // clears slots rather than keeping stale cards.
            Container cards = home.getChild(1);
            assertEquals(0, labels(cards.getChild(5), s(R.string.ks) + 7).size());
            assertEquals(0, labels(cards.getChild(4), s(R.string.ks) + 9).size());
        }
    }

    @Test
    public void anUpdateRewritesItsWidgetOnlyAndTheListKeepsFiveRows() throws Exception {
        try (TestServer server = new TestServer()) {
            HomeScreen home = open(server, 5);
            assertEquals(5, rows().size());
            // The new info has zero records, but updateScore redraws only the score, so the five
            // rows stay.
            HomeData.instance.setInfo(info(0, 88));
            home.updateScore();
            label(" @{#FFFFFFFF|" + s(R.string.kw) + "}@{#fffeaa64|88}");
            assertEquals(5, rows().size());
            home.addMessage(record(false, false, 42));
            List<PlayerRow> rows = rows();
            assertEquals(5, rows.size());
            assertTrue(rows.get(0).messageText.getText().contains("Rival"));
            // The new Rival record is row 0, and the last row ends with amount 1. The row for
            // amount 0 has dropped off, so the list stays at five.
            assertTrue(rows.get(4).messageText.getText().endsWith("@{#ffffff00}1"));
            home.clearMessages();
            assertEquals(0, rows().size());
        }
    }

    @Test
    public void rankAndGoldEventsRefreshTheHeaderAndGoldLabel() throws Exception {
        try (TestServer server = new TestServer()) {
            HomeScreen home = open(server, 0);
            PlayerData.instance.getProfile().setVipLevel(6);
            PlayerData.instance.getProfile().setGold(300);
            // The first event rewrites the header with level 6 but leaves the gold label at 120;
            // only the second event picks up gold 300.
            EventDispatcher.getInstance().dispatch(new GameEvent((short) 0x1007));
            assertEquals(s(R.string.kA) + 6, home.headerText.getText());
            assertEquals(gold(120), home.goldLabel.getText());
            EventDispatcher.getInstance().dispatch(new GameEvent((short) 0x1008));
            assertEquals(gold(300), home.goldLabel.getText());
        }
    }

    @Test
    public void aRecordRowTellsTheAmountOnlyForAWinningAttackOrALostDefence() throws Exception {
        try (TestServer server = new TestServer()) {
            open(server, 0);
            // A free-standing row is bound to all four mine/win combinations. Only (mine, win)
            // ends with the amount in yellow, and only (not mine, not win) ends with it in red.
            // The other two end with a white comma and string kp.
            PlayerRow row = new PlayerRow(HomeScreen.instance);
            row.bind(record(true, true, 42));
            String text = row.messageText.getText();
            assertTrue(text.contains(s(R.string.kl)) && text.contains(s(R.string.km)));
            assertTrue(text.endsWith(s(R.string.kn) + "@{#ffffff00}42"));
            row.bind(record(true, false, 42));
            assertTrue(row.messageText.getText().endsWith(s(R.string.ko) + "@{#ffffffff}," + s(R.string.kp)));
            row.bind(record(false, true, 42));
            assertTrue(row.messageText.getText().endsWith(s(R.string.km) + "@{#ffffffff}," + s(R.string.kp)));
            row.bind(record(false, false, 42));
            text = row.messageText.getText();
            assertTrue(text.contains("Rival@{#ffffffff}" + s(R.string.kq)));
            assertTrue(text.endsWith(s(R.string.kr) + "@{#ffff0000}42"));
        }
    }

    @Test
    public void refreshRepaintsAndTheSoundButtonTogglesTheSound() throws Exception {
        try (TestServer server = new TestServer()) {
            HomeScreen home = open(server, 0);
            PlayerData.instance.getProfile().setGold(500);
            // Tapping the kz label repaints the gold label from the profile's new value of 500.
            TestServer.tap(label(s(R.string.kz)));
            assertEquals(gold(500), home.goldLabel.getText());
            // The sound flag lives under key "sound" in the "settings" preferences, defaulting to
            // true. Tapping child 2 of the top bar flips it and leaves the screen open.
            android.content.SharedPreferences settings = GameApp.getInstance().getContext()
                    .getSharedPreferences("settings", Context.MODE_PRIVATE);
            boolean sound = settings.getBoolean("sound", true);
            Container top = home.getChild(0);
            TestServer.tap(top.getChild(2));
            assertEquals(!sound, settings.getBoolean("sound", true));
            assertTrue(home.isVisible());
        }
    }
}
