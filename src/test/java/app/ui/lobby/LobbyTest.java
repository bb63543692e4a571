/*
 * Tests the lobby and the panels it opens: the room list, the rank browser, the upgrade screen and
 * the item list. Each test feeds server replies by message number and reads back drawn text,
 * widget states and the requests sent. open resets the shared LobbyScreen.instance and consumes
 * its two opening requests, so later expects see only new traffic. idle advances the main looper
 * clock, which drives the ready and wait cooldowns and the room timers. Confirmation dialogs
 * depend on static MessageBox flags that tests set and then check after a do-not-ask tick.
 */
package app.ui.lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static app.ui.Probe.drawn;
import static app.ui.Probe.find;
import static app.ui.Probe.label;
import static app.ui.Probe.texts;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.player.PlayerData;
import app.tooltip.TipManager;
import app.ui.dialog.DialogManager;
import com.game.app.GameApp;
import com.game.app.R;
import com.game.app.TestServer;
import engine.display.Screen;
import engine.widget.Label;
import engine.widget.MessageBox;
import engine.widget.base.Widget;
import proto.player.CardInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.time.Duration;

/** The lobby (action 14) and the screens it opens, as the program runs them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp")
public class LobbyTest {
    static String s(int id) {
        return GameApp.getInstance().getString(id);
    }

    /** Whether the grade image has the highlight background. */
    static boolean marked(Widget w) throws Exception {
        // The private background field is read by reflection, and a non-null value counts as the
        // highlight, so renaming that field breaks these checks.
        java.lang.reflect.Field f = Widget.class.getDeclaredField("background");
        f.setAccessible(true);
        return f.get(w) != null;
    }

    static Widget root() {
        return Screen.getInstance().getRoot();
    }

    /**
     * Room record in write order: id, type byte, title T+id, level short, owner O+id, guest G+id,
     * a short 3, player count byte, then a 0 byte.
     */
    static void room(DataOutputStream out, int id, int type, int level, int players) throws IOException {
        out.writeInt(id);
        out.writeByte(type);
        out.writeUTF("T" + id);
        out.writeShort(level);
        out.writeUTF("O" + id);
        out.writeUTF("G" + id);
        out.writeShort(3);
        out.writeByte(players);
        out.writeByte(0);
    }

    /** Opens the lobby the way action 14 does; it asks for the room list (13313). */
    static LobbyPanel open(TestServer server) throws Exception {
        // Hide and reset clear state from earlier tests before open, and both opening requests,
        // 13311 then 13313, are consumed in order.
        LobbyScreen.instance.hide();
        LobbyScreen.instance.reset();
        LobbyScreen.instance.open();
        server.expect(13311);
        server.expect(13313);
        return LobbyScreen.instance;
    }

    /** The player's lobby data (13312): item grade, prices 100 (buy) and 300 (upgrade), status. */
    static void lobbyData(TestServer server, int grade, int active, int free) throws Exception {
        // After the grade byte come the two prices, ints 5, 7 and 0, an empty string, then the
        // active and free bytes.
        server.send(13312, out -> {
            out.writeByte(grade);
            out.writeInt(100);
            out.writeInt(300);
            out.writeInt(5);
            out.writeInt(7);
            out.writeInt(0);
            out.writeUTF("");
            out.writeByte(active);
            out.writeByte(free);
        });
    }

    static void idle(long millis) {
        // Moves Robolectric's main looper clock forward by millis and runs everything that falls
        // due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void roomsComeInOrderAndTheFilterAndTimersWork() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            LobbyPanel lobby = open(server);
            assertEquals(s(R.string.ef), lobby.filterButton.getText());
            // Rooms arrive as types 2, 0, 1, and the list holds room 2, then room 3, then room 1,
            // matching ascending type.
            server.send(13314, out -> {
                out.writeShort(3);
                room(out, 1, 2, 50, 1);
                room(out, 2, 0, 20, 1);
                room(out, 3, 1, 50, 1);
            });
            assertEquals(3, lobby.rooms.size());
            assertEquals(2, lobby.rooms.get(0).result.getId());
            assertEquals(3, lobby.rooms.get(1).result.getId());
            String line = "T1 50" + s(R.string.fF) + "  1/2";
            // Under the default ef filter the type 0 room is not drawn; the filter tap changes the
            // button text to ee and draws it.
            assertTrue(drawn().contains(line));
            assertFalse(drawn().contains("T2 20" + s(R.string.fF) + "  1/2"));
            TestServer.tap(lobby.filterButton);
            assertEquals(s(R.string.ee), lobby.filterButton.getText());
            assertTrue(drawn().contains("T2 20" + s(R.string.fF) + "  1/2"));

            // Each frame keeps the ready/wait pairs with their timers and asks for due updates.
            TestServer.tap(lobby.readyButtonH);
            // 100 ms after the tap the H pair has wait enabled and ready disabled while the C pair
            // is untouched, and five 13315 requests carry types 0 to 4 in order.
            idle(100);
            assertTrue(lobby.waitButtonH.isEnabled());
            assertFalse(lobby.readyButtonH.isEnabled());
            assertTrue(lobby.readyButtonC.isEnabled());
            for (int type = 0; type < 5; type++)
                assertEquals(type, server.expect(13315).readShort());
            // a tap while it waits does not start it again
            idle(200);
            TestServer.tap(lobby.readyButtonH);
            // Counting from the first tap, 100 + 200 + COOLDOWN - 150 is COOLDOWN + 150, so ready
            // is enabled again only if the second tap did not restart the cooldown.
            idle(LobbyPanel.COOLDOWN - 150);
            assertTrue(lobby.readyButtonH.isEnabled());

            // a full room counts its time, 100 ms an update
            server.send(13314, out -> {
                out.writeShort(1);
                room(out, 4, 1, 60, 2);
            });
            // Room 4 has 2 of 2 players; after 36050 ms its line ends in 00:36, whole seconds
            // only.
            idle(36050);
            assertTrue(drawn().contains("T4 60" + s(R.string.fF) + "  2/2  00:36"));
        }
    }

    @Test
    public void updatesChangeAndAddRoomsKeepTwoMessagesAndReplacesOnlyChange() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            LobbyPanel lobby = open(server);
            server.send(13314, out -> {
                out.writeShort(1);
                room(out, 1, 2, 50, 1);
            });
            // Update 13316 holds an int, a room count of 2 with their records, then 3 messages
            // each written as int, byte, two names, grade byte 4 and a text.
            server.send(13316, out -> {
                out.writeInt(3);
                out.writeShort(2);
                room(out, 1, 2, 50, 2);
                room(out, 4, 3, 10, 1);
                out.writeShort(3);
                for (int i = 1; i <= 3; i++) {
                    out.writeInt(1);
                    out.writeByte(i);
                    out.writeUTF("F" + i);
                    out.writeUTF("R" + i);
                    out.writeByte(4);
                    out.writeUTF("" + i * 10);
                }
            });
            // New room 4 takes row 0 and room 1 moves to row 1; room 1, now at 2 players, starts
            // counting.
            assertEquals(4, lobby.rooms.get(0).result.getId());
            RoomEntry one = lobby.rooms.get(1);
            assertEquals(0, lobby.rooms.get(0).row);
            assertEquals(1, one.row);
            assertTrue(one.counting);
            assertEquals(3, one.result.getState());
            // Only two of the three messages are kept; the last one, F3, combines the color-tagged
            // names, gradeNames[4] and the text 30 (3 * 10).
            assertEquals(2, lobby.messageList.getItems().size());
            assertEquals("@{#FFFFFF00}F3@{#FFFFFFFF}" + s(R.string.eg) + "@{#FF00FF00}R3@{#FFFFFFFF}"
                    + s(R.string.eh) + "@{#FFFFF200}" + UpgradeScreen.gradeNames[4] + "@{#FFFFFFFF},"
                    + s(R.string.ei) + "30", ((Label) lobby.messageList.getItems().get(1)).getText());

            // 13318 changes room 1 back to one player on the same entry object, and counting stays
            // true.
            server.send(13318, out -> room(out, 1, 2, 50, 1));
            assertEquals(1, one.result.getPlayerCount());
            assertTrue(one.counting);
        }
    }

    @Test
    public void browserPlacesRoomsByTypeAndLevelAndACardsTipJoins() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            CardInfo me = new CardInfo();
            me.setName("G6");
            // The lone card's name G6 is the guest name that room 6 writes.
            PlayerData.instance.getProfile().setCards(new CardInfo[] { me });
            LobbyPanel lobby = open(server);
            lobbyData(server, 0, 0, 1);
            server.send(13314, out -> {
                out.writeShort(2);
                room(out, 5, 1, 95, 1);
                room(out, 6, 1, 10, 1);
            });
            // dy opens the browser, and choosing grade name 1 lists type 1 rooms by level: level
            // 95 has an icon in row 2, and after the update level 140 has one in row 4.
            TestServer.tap(label(lobby, s(R.string.dy)));
            RankSelectPanel browser = RankSelectPanel.instance;
            assertTrue(browser.isVisible());
            TestServer.tap(label(browser, UpgradeScreen.gradeNames[1]));
            ListPanel rows = find(browser, ListPanel.class).get(0);
            assertEquals(1, rows.rows[2].icon.getChildren().size());
            server.send(13316, out -> {
                out.writeInt(1);
                out.writeShort(1);
                room(out, 7, 1, 140, 1);
            });
            assertEquals(1, rows.rows[4].icon.getChildren().size());
            // Opening labelTexts[2] shows room 5's card with its title, level and a 1/2 count.
            TestServer.tap(label(rows, RankSelectPanel.labelTexts[2]));
            ProgressPanel card = find(rows, ProgressPanel.class).get(0);
            assertEquals("T5 95" + s(R.string.fF), card.rowOne.getText());
            assertEquals(s(R.string.dz) + "1/2", card.progressLabel.getText());

            // The card tap shows a tip, and join sends 13317 with room id 5 and closes the tip.
            TestServer.tap(card);
            assertTrue(TipManager.getInstance().isVisible());
            assertTrue(DetailPanel.instance.joinButton.isEnabled());
            TestServer.tap(DetailPanel.instance.joinButton);
            assertEquals(5, server.expect(13317).readInt());
            assertFalse(TipManager.getInstance().isVisible());

            // Room 6's guest is the player's own first character: no join.
            TestServer.tap(label(rows, RankSelectPanel.labelTexts[0]));
            TestServer.tap(find(rows, ProgressPanel.class).get(0));
            assertEquals(s(R.string.du) + "G6", DetailPanel.instance.guestLabel.getText());
            assertFalse(DetailPanel.instance.joinButton.isEnabled());
        }
    }

    @Test
    public void upgradeAndBuyAskFirstAndCheckFunds() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            LobbyPanel lobby = open(server);
            lobbyData(server, 2, 0, 1);
            // Against the 300 upgrade price from lobbyData, 250 gems brings up a confirm quoting
            // both numbers, and confirming shows dD.
            PlayerData.instance.getProfile().setGems(250);
            TestServer.tap(label(lobby, s(R.string.dX)));
            UpgradeScreen screen = UpgradeScreen.instance;
            assertTrue(screen.isVisible());
            assertEquals("@{#ffff6c00}" + s(R.string.dQ) + "@{#FF00AEEF}[" + UpgradeScreen.gradeNames[2] + "]",
                    screen.levelText.getText());
            assertTrue(marked(screen.levelButtons[2]));

            MessageBox.confirmUpgrade = true;
            TestServer.tap(screen.upgradeButton);
            assertTrue(texts(DialogManager.instance).contains("@{#FFFFFFFF}" + s(R.string.ea) + "@{#FFFFFF00}300"
                    + "@{#FFFFFFFF}" + s(R.string.cj) + "@{#FFFFFF00}250@{#FFFFFFFF}" + s(R.string.ck)));
            TestServer.tap(label(DialogManager.instance, s(R.string.tl)));
            assertTrue(texts(root()).contains(s(R.string.dD)));
            PlayerData.instance.getProfile().setGems(400);
            // At 400 gems the bV button closes the confirm, and a fresh tap confirmed with tl
            // sends 13321; with no tick, confirmUpgrade stays true.
            TestServer.tap(screen.upgradeButton);
            TestServer.tap(label(DialogManager.instance, s(R.string.bV)));
            assertFalse(DialogManager.instance.isVisible());
            TestServer.tap(screen.upgradeButton);
            TestServer.tap(label(DialogManager.instance, s(R.string.tl)));
            server.expect(13321);
            assertTrue(MessageBox.confirmUpgrade);

            MessageBox.confirmBuy = true;
            TestServer.tap(screen.buyButton);
            // The dialog's first Button is tapped before confirming, and afterwards confirmBuy is
            // false, so the next buy sends 13319 with no dialog.
            TestServer.tap(find(DialogManager.instance, engine.widget.Button.class).get(0));
            TestServer.tap(label(DialogManager.instance, s(R.string.tl)));
            server.expect(13319);
            assertFalse(MessageBox.confirmBuy);
            TestServer.tap(screen.buyButton);
            server.expect(13319);
        }
    }

    @Test
    public void gradeAndItemRepliesMoveTheMarkAndShowTheItem() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            LobbyPanel lobby = open(server);
            lobbyData(server, 4, 0, 1);
            TestServer.tap(label(lobby, s(R.string.dX)));
            UpgradeScreen screen = UpgradeScreen.instance;
            // Grade 4 disables buy, hides upgrade and marks maxLevelButton instead of a level
            // button.
            assertFalse(screen.buyButton.isEnabled());
            assertFalse(screen.upgradeButton.isVisible());
            assertTrue(marked(screen.maxLevelButton));

            // Reply 13320 with grade 1 moves the mark to levelButtons[1] and changes both colors
            // of the level text.
            server.send(13320, out -> out.writeByte(1));
            assertFalse(marked(screen.maxLevelButton));
            assertTrue(marked(screen.levelButtons[1]));
            assertEquals("@{#ff987744}" + s(R.string.dQ) + "@{#FF22AC38}[" + UpgradeScreen.gradeNames[1] + "]",
                    screen.levelText.getText());

            // An item reply with count 0 shows dR, and one with a single record opens
            // UpgradeResultDialog.
            server.send(13324, out -> out.writeInt(0));
            assertTrue(texts(root()).contains(s(R.string.dR)));
            server.send(13324, out -> {
                out.writeInt(1);
                item(out, 9, "Sword", 25999, 0);
            });
            assertTrue(UpgradeResultDialog.instance.isVisible());
            UpgradeResultDialog.instance.close();

            // dN opens the rank browser from the upgrade screen, and dE closes the upgrade screen.
            TestServer.tap(label(screen, s(R.string.dN)));
            assertTrue(RankSelectPanel.instance.isVisible());
            RankSelectPanel.instance.close();
            TestServer.tap(label(screen, s(R.string.dE)));
            assertFalse(screen.isVisible());
        }
    }

    static void item(DataOutputStream out, int id, String name, int price, int status) throws IOException {
        // Item record in write order: id, name, a short 12, price, owner Owner+id, status byte, an
        // int 1 and a details string.
        out.writeInt(id);
        out.writeUTF(name);
        out.writeShort(12);
        out.writeInt(price);
        out.writeUTF("Owner" + id);
        out.writeByte(status);
        out.writeInt(1);
        out.writeUTF("details");
    }

    @Test
    public void itemListInvitesAndTheAnswerCloses() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            LobbyPanel lobby = open(server);
            // dm sends 13325, and reply 13326 with two items opens MainPanel.
            TestServer.tap(label(lobby, s(R.string.dm)));
            server.expect(13325);
            server.send(13326, out -> {
                out.writeShort(2);
                item(out, 1, "Sword", 25999, 0);
                item(out, 2, "Axe", 500, 0);
            });
            MainPanel list = MainPanel.instance;
            assertTrue(list.isVisible());
            ListItem row = find(list, ListItem.class).get(0);
            // Cell 1 shows the short 12 with fF, and cell 3 shows the owner name.
            assertEquals("12" + s(R.string.fF), row.cells[1].getText());
            assertEquals("2" + s(R.string.aN), row.cells[2].getText());
            assertEquals("Owner1", row.cells[3].getText());

            TestServer.tap(row.button);
            // The invite request starts with the item's id and name; the next four fields are
            // skipped, and the int after them must be 0.
            DataInputStream sent = server.expect(13327);
            assertEquals(1, sent.readInt());
            assertEquals("Sword", sent.readUTF());
            sent.readShort();
            sent.readInt();
            sent.readUTF();
            sent.readByte();
            assertEquals(0, sent.readInt());
            // The invite text takes its color and grade name from UpgradeScreen.selectedLevel,
            // whatever grade is selected at that point.
            int grade = UpgradeScreen.instance.selectedLevel;
            assertTrue(texts(list.inviteDialog).contains("@{#FFFFFFFF}" + s(R.string.dq) + "@{#FFFFFF00}Sword@{#FFFFFFFF}"
                    + s(R.string.dd) + "@{#" + UpgradeScreen.colorCodes[grade] + "}" + UpgradeScreen.gradeNames[grade]
                    + "@{#FFFFFFFF}" + s(R.string.de) + "@{#FFFFFF00}Owner1@{#FFFFFFFF}" + s(R.string.df)));
            TestServer.tap(label(list.inviteDialog, s(R.string.dg)));
            assertFalse(list.inviteDialog.isVisible());

            // A 13328 reply with status 1 shows do_ and keeps the list open, while status 0 shows
            // dn and closes it.
            server.send(13328, out -> item(out, 1, "Sword", 0, 1));
            assertTrue(texts(root()).contains("@{#FFFFFF00}Sword@{#FFFFFFFF}" + s(R.string.do_)));
            assertTrue(list.isVisible());
            TestServer.tap(row.button);
            server.send(13328, out -> item(out, 1, "Sword", 0, 0));
            assertTrue(texts(root()).contains("@{#FFFFFF00}Sword@{#FFFFFFFF}" + s(R.string.dn)));
            assertFalse(list.isVisible());
        }
    }
}
