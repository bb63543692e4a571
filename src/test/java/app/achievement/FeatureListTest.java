/*
 * Robolectric tests that drive the feature list and the paged list screens against a TestServer.
 * Each test opens a screen, reads the request it sends with server.expect, answers with a
 * hand-written reply through server.send, then checks the widgets and texts that result. quest
 * writes one list entry in the field order the paged list replies use, and row looks up a shown
 * AchievementItem by its code. The screens are singleton instances, so each test closes or hides
 * what it opened before its try block closes the server.
 */
package app.achievement;

import static app.task.OnScreen.find;
import static app.task.OnScreen.s;
import static app.task.OnScreen.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.game.app.R;
import com.game.app.TestServer;

import engine.ui.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.List;

/** The feature list, the paged list and the own entry (they come in with ActionCommand). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp")
public class FeatureListTest {
    /**
     * Writes one quest entry: the key, the key plus 100, the name, the name with " text" appended,
     * then the fixed shorts 4, 3 and 10, the state byte and the ints 30 and 100. For key 5 this
     * puts 105 on the wire, which the paged list test finds as the text "105".
     */
    static void quest(DataOutputStream out, int key, int state, String name) throws IOException {
        out.writeShort(key);
        out.writeShort(key + 100);
        out.writeUTF(name);
        out.writeUTF(name + " text");
        out.writeShort(4);
        out.writeShort(3);
        out.writeShort(10);
        out.writeByte(state);
        out.writeInt(30);
        out.writeInt(100);
    }

    /**
     * Linear search over every AchievementItem currently found on screen. It returns null when no
     * row has the code, which is how the first test checks that 80 got no row.
     */
    static AchievementItem row(int code) {
        for (AchievementItem item : find(AchievementItem.class))
            if (item.code == code)
                return item;
        return null;
    }

    /**
     * Reply 12586 carries a short 0, a true flag, a count of 3 and the codes 77, 78 and 79. The
     * test expects exactly three rows and none for a code that was never sent.
     */
    @Test
    public void featureListAsksForTheBonusInfoAndShowsTheEnabledRows() throws Exception {
        try (TestServer server = new TestServer()) {
            // the items window's cell for 16 opens it
            app.home.ItemMenuTest.use(server, 16);
            server.expect(12585);
            server.send(12586, out -> {
                out.writeShort(0);
                out.writeBoolean(true);
                out.writeShort(3);
                out.writeShort(77);
                out.writeShort(78);
                out.writeShort(79);
            });
            // Three codes were sent, so three rows are expected.
            assertEquals(3, find(AchievementItem.class).size());
            assertNull(row(80));
            AchievementItem item = row(77);
            // Row 77's status is built from the hF string, the number 0 and the ej string.
            assertEquals(s(R.string.hF) + 0 + s(R.string.ej), item.statusText.getText());
            // no uses left: the button gives way to the note
            assertFalse(item.actionButton.isVisible());
            assertTrue(item.detailLabel.isVisible());
            assertEquals(s(R.string.hv), row(78).actionButton.getText());
            assertEquals(s(R.string.hw), row(79).statusText.getText());
            AchievementScreen.instance.close();
        }
    }

    /**
     * Covers page navigation, the actions on a row, and the own entry that takes over from the
     * list and comes back after the list closes.
     */
    @Test
    public void pagedListPagesRowActionsAndTheOwnEntry() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            PagedListScreen list = PagedListScreen.instance;
            list.open();
            // Opening the list asks for page 1; the page number is the first short of request
            // 12545.
            assertEquals(1, server.expect(12545).readShort());
            // Header shorts 2, 3 and 2. The third equals the number of quest entries written after
            // it. The first two fit the "2/3" text checked below, which the inline comment reads
            // as page 2 of 3.
            server.send(12546, out -> {
                out.writeShort(2);
                out.writeShort(3);
                out.writeShort(2);
                quest(out, 5, 1, "Five");
                quest(out, 6, 0, "Six");
            });
            List<String> shown = texts();
            // "3/10" comes from the shorts 3 and 10 that quest writes, and "105" comes from key 5
            // plus 100.
            assertTrue(shown.contains("2/3"));
            assertTrue(shown.contains("3/10"));
            assertTrue(shown.contains("105"));
            // past page 1 and before the last: both page buttons; status 0: the name button
            TestServer.tap(find(Button.class, s(R.string.iQ)));
            // From page 2, the iQ button asks for page 1 and the pf button asks for page 3.
            assertEquals(1, server.expect(12545).readShort());
            TestServer.tap(find(Button.class, s(R.string.pf)));
            assertEquals(3, server.expect(12545).readShort());
            TestServer.tap(find(Button.class, s(R.string.et)));
            // The et button opens NameEntryPanel. It is hidden again so the taps that follow reach
            // the list's own buttons.
            assertTrue(NameEntryPanel.instance.isShowing());
            NameEntryPanel.instance.hide();

            // row 5 (state 1) acts; the reply moves it to state 2
            TestServer.tap(find(Button.class, s(R.string.iS)));
            // Row 5's request carries the key as a short. Reply 12582 resends the same entry at
            // state 2, and the row's button text changes from iS to iT.
            assertEquals(5, server.expect(QuestProgressListener.REQUEST).readShort());
            server.send(12582, out -> quest(out, 5, 2, "Five"));
            assertTrue(texts().contains(s(R.string.iT)));
            assertFalse(texts().contains(s(R.string.iS)));

            // The first button labelled hv asks QuestViewListener.REQUEST for key 5. Reply 12548
            // opens QuestTracker with the entry text, which quest built as "Five text".
            TestServer.tap(find(Button.class).stream().filter(b -> b.getText().equals(s(R.string.hv))).findFirst().get());
            assertEquals(5, server.expect(QuestViewListener.REQUEST).readShort());
            server.send(12548, out -> quest(out, 5, 2, "Five"));
            assertTrue(QuestTracker.instance.isShowing());
            assertTrue(texts().contains("Five text"));
            QuestTracker.instance.close();

            // the own entry replaces the list
            server.send(12580, out -> quest(out, 9, 0, "Mine"));
            assertFalse(list.isShowing());
            QuestInfoScreen info = QuestInfoScreen.instance;
            assertTrue(info.isShowing());
            // Layout is forced first so the bounds compared below are the laid-out ones; the check
            // requires the StatsPanel to end at or above the top of the iP button.
            engine.display.Screen.getInstance().layout();
            assertTrue(find(StatsPanel.class).get(0).getBounds().bottom <= find(Button.class, s(R.string.iP)).getBounds().top);
            shown = texts();
            // "30/100" comes from the two ints that quest writes last.
            assertTrue(shown.contains(s(R.string.hq) + "30/100"));
            assertTrue(shown.contains(s(R.string.hs) + 70 + s(R.string.ht) + 5 + s(R.string.fF)));

            // leaving for the list and closing it brings the entry back
            TestServer.tap(find(Button.class, s(R.string.iP)));
            assertFalse(info.isShowing());
            assertTrue(list.isShowing());
            list.close();
            // Closing the list brings the info screen back, and it must not be left pending.
            assertTrue(info.isShowing());
            assertFalse(info.isPending());
            info.close();
        }
    }

    /**
     * Checks that the name button depends on the profile status pushed through PlayerSync.PROFILE,
     * and that the iR button asks for page 1.
     */
    @Test
    public void pagedListNameButtonFollowsTheStatusAndFirstAsksForPageOne() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            PagedListScreen.instance.open();
            server.expect(12545);
            // A page header with 0 entries, sent twice so that only the status changes between the
            // two pages.
            TestServer.Fields page = out -> {
                out.writeShort(2);
                out.writeShort(3);
                out.writeShort(0);
            };
            server.send(12546, page);
            TestServer.tap(find(Button.class, s(R.string.iR)));
            assertEquals(1, server.expect(12545).readShort());
            // The lookup is made only to confirm that the et button is there while the status is
            // 0.
            find(Button.class, s(R.string.et));
            // in a guild now: the next page offers no name button
            app.player.Wire.Profile p = new app.player.Wire.Profile();
            p.status = 1;
            server.send(app.player.PlayerSync.PROFILE, p::write);
            server.send(12546, page);
            assertFalse(texts().contains(s(R.string.et)));
            // Status 0 is pushed back so status 1 does not stay in the shared profile after this
            // test.
            p.status = 0;
            server.send(app.player.PlayerSync.PROFILE, p::write);
            PagedListScreen.instance.close();
        }
    }
}
