/*
 * Covers the quest screen, with its daily, task and id tabs, and the separate daily screen
 * BindScreen, each against a TestServer. dailyList and task write the two server lists in the
 * order they are read. Each test starts the server, opens a screen, expects its requests, sends
 * replies and then checks rows, labels and tab titles. The daily list is requested with 8298,
 * answered with 8299 and claimed by index with 8300. Tasks come through 14080/14081, a claim goes
 * out as 14084 and is answered by 14082 or 14083, and a bound id goes out as 16413. Both screens
 * are shared INSTANCE objects, and every test closes the one it opened.
 */
package app.task;

import static app.task.OnScreen.find;
import static app.task.OnScreen.s;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;

import app.ui.panel2.HudBarsTest;
import app.ui.panel2.ToolbarPanel;

import com.game.app.R;
import com.game.app.TestServer;

import engine.display.Screen;
import engine.widget.Label;
import engine.widget.base.Widget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Runs under Robolectric at 800 by 480 dp, the size Screens.SCREEN also names, so the bounds
 * checks compare a landscape layout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp")
public class QuestScreenTest {
    /**
     * Writes the texts with their count, then the states as bytes with their own count; the two
     * counts are separate, so they can differ.
     */
    static void dailyList(DataOutputStream out, String[] texts, int... states) throws IOException {
        out.writeShort(texts.length);
        for (String t : texts)
            out.writeUTF(t);
        out.writeShort(states.length);
        for (int st : states)
            out.writeByte(st);
    }

    /** A task: id, state, title, text, one reward item (or none), time left. */
    static void task(DataOutputStream out, int id, int state, String title, boolean reward, long time) throws IOException {
        // The state goes out as one byte, and the description is the title plus " text".
        out.writeInt(id);
        out.writeByte(state);
        out.writeUTF(title);
        out.writeUTF(title + " text");
        // The reward count is 1 or 0; only when it is 1 do the Gold sack item (id 501) and an int
        // 0 follow.
        out.writeShort(reward ? 1 : 0);
        if (reward) {
            app.dialog.Wire.item(501, "Gold sack", 0, 1, 3, 0, 0, app.dialog.Wire.recipe(1)).to(out);
            out.writeInt(0);
        }
        out.writeLong(time);
    }

    @Test
    public void opensFromTheToolbarShowsAndClaimsTheDailyList() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            // A profile with only flag 83 set is sent before the first toolbar slot is tapped;
            // that single opening is expected to send both 8298 and 14080.
            byte[] flags = new byte[84];
            flags[83] = 1;
            server.send(app.player.PlayerSync.PROFILE, out -> app.player.Wire.profile(out, flags));
            QuestScreen screen = QuestScreen.INSTANCE;
            TestServer.tap(HudBarsTest.slots(ToolbarPanel.class).get(0));
            server.expect(8298);
            server.expect(14080);
            assertEquals(s(R.string.qt), ((Label) screen.list.getTab(0)).getText());
            assertEquals(s(R.string.qv), ((Label) screen.list.getTab(2)).getText());

            // The states 0, 1 and 2 give one open, one ready and one claimed entry, which the
            // checks below map to task states.
            server.send(8299, out -> dailyList(out, new String[] {"open", "ready", "claimed"}, 0, 1, 2));
            TaskPage page = screen.list.getPage(0);
            assertEquals(3, page.list.getChildren().size());
            TaskItemRow open = page.list.getChild(0), ready = page.list.getChild(1), claimed = page.list.getChild(2);
            // The first row's title puts 1 between the ql and qm texts.
            assertEquals(s(R.string.ql) + 1 + s(R.string.qm), open.titleLabel.getText());
            // daily 0 -> task state 1, 1 -> 2 (ready, with the claim button), 2 -> 0
            assertEquals(s(R.string.qo), open.statusLabel.getText());
            assertFalse(open.actionButton.isVisible());
            assertTrue(ready.actionButton.isVisible());
            assertEquals(s(R.string.qq), claimed.statusLabel.getText());
            // With one entry ready, tab 0 gains the pe text in yellow (#FFFFFF00) inline markup,
            // and the page label shows the ready count 1 the same way.
            assertEquals(s(R.string.qt) + "@{#FFFFFF00|(" + s(R.string.pe) + ")}", ((Label) screen.list.getTab(0)).getText());
            assertEquals(s(R.string.qg) + "@{#FFFFFF00|1}" + s(R.string.qi), page.label.getText());
            // a ready daily card claims as the daily screen does: its index
            TestServer.tap(ready.actionButton);
            // The claim carries the row's index, 1, as a single byte.
            assertEquals(1, server.expect(8300).readByte());

            // nothing ready: the tab loses its marker
            server.send(8299, out -> dailyList(out, new String[] {"open"}, 0));
            // A list with its only entry in state 0 leaves nothing ready, so the tab title goes
            // back to the plain qt text.
            assertEquals(s(R.string.qt), ((Label) screen.list.getTab(0)).getText());
            screen.close();
        }
    }

    @Test
    public void taskCardsClaimAndTheTwoClaimReplies() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            QuestScreen screen = QuestScreen.INSTANCE;
            // Opening directly, without the toolbar, is expected to send only the task request
            // 14080 here.
            screen.open();
            server.expect(14080);
            server.send(14081, out -> {
                out.writeShort(3);
                // Seven and Eight are in state 2 and Nine in state 1; taskCount is 2, the number
                // in state 2, and the page label shows 2 with qh.
                task(out, 7, 2, "Seven", true, 60000L);
                task(out, 8, 2, "Eight", false, 0L);
                task(out, 9, 1, "Nine", true, 0L);
            });
            screen.list.select(1);
            TaskPage page = screen.list.getPage(1);
            assertEquals(3, page.list.getChildren().size());
            assertEquals(2, screen.taskCount);
            assertEquals(s(R.string.qg) + "@{#FFFFFF00|2}" + s(R.string.qh), page.label.getText());
            TaskItemRow seven = page.list.getChild(0);
            // a card's texts right of its icon, one under another; the list scrolls in the window
            Screen.getInstance().layout();
            Rect title = seven.titleLabel.getBounds(), text = seven.descriptionArea.getBounds(),
                    rewards = seven.rewardsBox.getBounds(), time = seven.countdown.getBounds();
            assertTrue(seven.icon.getBounds().right <= title.left && title.bottom <= text.top
                    && text.bottom <= rewards.top && rewards.bottom <= time.top);
            assertTrue(page.list.getBounds().bottom <= screen.getBounds().bottom);
            assertTrue(OnScreen.texts().contains(s(R.string.qk)));
            assertTrue(OnScreen.texts().contains(s(R.string.qe)));
            // Nine, in state 1, shows the same qo status as an open daily entry.
            assertEquals(s(R.string.qo), ((TaskItemRow) page.list.getChild(2)).statusLabel.getText());

            // claim: the card becomes the current one and its id goes out
            TestServer.tap(seven.actionButton);
            // Tapping Seven sends its id 7; reply 14082 sets it to state 0 and removes it from the
            // page, leaving 2 rows and a count of 1.
            DataInputStream claim = server.expect(14084);
            assertEquals(7, claim.readInt());
            server.send(14082, null);
            assertEquals(0, seven.task.getState());
            assertEquals(2, page.list.getChildren().size());
            assertTrue(OnScreen.texts().contains(s(R.string.qp)));
            assertEquals(s(R.string.qg) + "@{#FFFFFF00|1}" + s(R.string.qh), page.label.getText());

            TaskItemRow eight = page.list.getChild(0);
            // Eight is now first. Reply 14083 sets it to state 3 with status qs, and with no task
            // left in state 2 the tab and page label fall back to qu and qn.
            TestServer.tap(eight.actionButton);
            assertEquals(8, server.expect(14084).readInt());
            server.send(14083, null);
            assertEquals(3, eight.task.getState());
            assertEquals(s(R.string.qs), eight.statusLabel.getText());
            assertTrue(OnScreen.texts().contains(s(R.string.qr)));
            assertEquals(s(R.string.qu), ((Label) screen.list.getTab(1)).getText());
            assertEquals(s(R.string.qn), page.label.getText());

            // a touch on a reward shows its tip
            TestServer.tap(((TaskItemRow) page.list.getChild(0)).rewardIcons[0]);
            // The tip's text begins with the item name, so startsWith is enough.
            assertTrue(OnScreen.texts().stream().anyMatch(t -> t.startsWith("Gold sack")));
            screen.close();
        }
    }

    @Test
    public void anEmptyTaskListClearsTheReadyMarkerAndCount() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            QuestScreen screen = QuestScreen.INSTANCE;
            screen.open();
            server.send(14081, out -> {
                out.writeShort(1);
                task(out, 7, 2, "Seven", false, 0L);
            });
            // The second 14081, with zero tasks, replaces the first one; the count drops to 0 and
            // the tab and label show qu and qn.
            server.send(14081, out -> out.writeShort(0));
            assertEquals(0, screen.taskCount);
            assertEquals(s(R.string.qu), ((Label) screen.list.getTab(1)).getText());
            assertEquals(s(R.string.qn), ((TaskPage) screen.list.getPage(1)).label.getText());
            screen.close();
        }
    }

    @Test
    public void bindSendsOnlySeventeenDigits() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            QuestScreen screen = QuestScreen.INSTANCE;
            screen.open();
            screen.list.select(2);
            // Child 3 of page 2 is the submit widget that is tapped.
            Widget submit = ((Widget) screen.list.getPage(2)).getChild(3);
            // Each bad id breaks one rule: 16 digits only, 17 digits plus a trailing space, and 16
            // digits plus a letter; each one shows the tU text.
            for (String bad : new String[] {"1234567890123456", "12345678901234567 ", "1234567890123456a"}) {
                screen.idField.setText(bad);
                TestServer.tap(submit);
                assertTrue(OnScreen.texts().contains(s(R.string.tU)));
            }
            screen.idField.setText("12345678901234567");
            TestServer.tap(submit);
            // Exactly 17 digits goes out as one UTF string in request 16413.
            assertEquals("12345678901234567", server.expect(16413).readUTF());
            screen.close();
        }
    }

    @Test
    public void dailyScreenRowsAndClaim() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            BindScreen screen = BindScreen.INSTANCE;
            // BindScreen sends the same daily request 8298 as the quest screen's daily tab, and
            // reads the same 8299 reply.
            screen.open();
            server.expect(8298);
            server.send(8299, out -> dailyList(out, new String[] {"a", "b", "c"}, 0, 1, 2));
            // find returns only visible rows, so the row count follows the number of entries
            // shown.
            List<BindRow> rows = find(BindRow.class);
            assertEquals(3, rows.size());
            assertEquals("a", rows.get(0).label.getText());
            // only the ready entry (state 1) has the claim button
            assertFalse(rows.get(0).button.isVisible());
            assertTrue(rows.get(1).button.isVisible());
            assertFalse(rows.get(2).button.isVisible());
            TestServer.tap(rows.get(1).button);
            // As on the quest screen, the claim is the index 1 as one byte.
            assertEquals(1, server.expect(8300).readByte());

            // fewer entries hide the rows past them
            server.send(8299, out -> dailyList(out, new String[] {"x"}, 2));
            // The single entry leaves one visible BindRow, and the text b from the earlier list is
            // gone.
            assertEquals(1, find(BindRow.class).size());
            assertFalse(OnScreen.texts().contains("b"));
            screen.close();
        }
    }
}
