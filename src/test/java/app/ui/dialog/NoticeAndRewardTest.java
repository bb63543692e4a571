/*
 * Runs PagedItemPanel and RewardListPanel against a started TestServer. sendNotices sends a 0x2008
 * body with zero uses and the given notice ids, which loadEntries then turns into pages. The tests
 * page through three notices, open a single notice whose confirm runs its action, fill the panel
 * from Hint, InfoMessage and GuideInfo entries, and fill the reward list from RewardItems built by
 * reward.
 */
package app.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static app.ui.Probe.label;
import static app.ui.Probe.texts;

import com.game.app.App;
import com.game.app.R;
import com.game.app.TestServer;

import data.info.InfoMessage;
import engine.widget.Label;
import game.guide.Hint;
import game.model.GameData;
import game.model.NoticeEntry;
import game.model.RewardItem;
import model.feature.GuideInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.List;

/** The notice popup and the reward list, as the program runs them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp")
public class NoticeAndRewardTest {
    static String s(int id) {
        return App.getInstance().getString(id);
    }

    /** The 0x2008 body: no uses, prices or gains, and these notices. */
    static void sendNotices(TestServer server, short... ids) throws Exception {
        // The game data takes 0x2008 from its first use on.
        assertTrue(GameData.instance != null);
        // Same field layout as InfoModePanelTest.info: two shorts and four ints of zero, then the
        // notice count and each id as a short.
        server.send(0x2008, out -> {
            out.writeShort(0);
            out.writeInt(0);
            out.writeInt(0);
            out.writeShort(0);
            out.writeInt(0);
            out.writeInt(0);
            out.writeShort(ids.length);
            for (short id : ids)
                out.writeShort(id);
        });
    }

    @Test
    public void noticesShowFirstPageAndPageToTheEndsThenClose() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            PagedItemPanel panel = PagedItemPanel.instance;
            // With no notices loadEntries leaves the popup hidden.
            sendNotices(server);
            panel.loadEntries();
            assertFalse(panel.isVisible());

            // Sent as 97, 3, 2 but shown as 2, 3, 97: page 1 is notice 2, page 3 is 97, and one
            // step back from 97 gives 3.
            sendNotices(server, (short) 97, (short) 3, (short) 2);
            panel.loadEntries();
            assertTrue(panel.isVisible());
            assertEquals(s(R.string.notice_header) + " (1/3)", panel.headerLabel.getText());
            assertEquals(s(R.string.notice_label_2), panel.confirmButton.getText());
            assertTrue(texts(panel).contains("@{#FFFFFFFF}" + s(R.string.notice_text_2)));

            Label next = label(panel, ">>"), prev = label(panel, "<<");
            // Paging stops at the ends: back on page 1 keeps index 0, and three steps forward from
            // page 1 end on page 3.
            TestServer.tap(prev);
            assertEquals(0, panel.index);
            TestServer.tap(next);
            TestServer.tap(next);
            TestServer.tap(next);
            assertEquals(s(R.string.notice_header) + " (3/3)", panel.headerLabel.getText());
            assertEquals(s(R.string.notice_label_97), panel.confirmButton.getText());
            TestServer.tap(prev);
            assertEquals(s(R.string.notice_label_3), panel.confirmButton.getText());
            assertEquals((short) 3, panel.current.getCode());

            // The close button (the second child) hides the popup and resets its widgets.
            TestServer.tap(panel.getChild(1));
            // Closing also drops the page count from the header and hides the paging label.
            assertFalse(panel.isVisible());
            assertEquals(s(R.string.notice_header), panel.headerLabel.getText());
            assertFalse(next.isVisible());
        }
    }

    @Test
    public void aSingleNoticeHasNoPagingAndConfirmHidesItAndRunsItsAction() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            PagedItemPanel panel = PagedItemPanel.instance;
            // pending is set before loading, and the test expects it null once the notice loads.
            NoticeEntry.pending = new NoticeEntry();
            // The profile is sent with 30 flag bytes, only index 29 set to 1, before notice 29 is
            // loaded.
            byte[] flags = new byte[30];
            flags[29] = 1;
            server.send(app.player.PlayerSync.PROFILE, out -> app.player.Wire.profile(out, flags));
            sendNotices(server, (short) 29);
            panel.loadEntries();
            // A single notice gets the bare header and no >> label.
            assertEquals(s(R.string.notice_header), panel.headerLabel.getText());
            assertFalse(texts(panel).contains(">>"));
            // Notice 29 runs action 29.
            assertEquals((short) 29, panel.current.getCode());
            assertNull(NoticeEntry.pending);
            // Confirm hides the popup and, for code 29, opens the guild depot Bag.
            TestServer.tap(panel.confirmButton);
            assertFalse(panel.isVisible());
            assertTrue(app.ui.guild.depot.Bag.instance.isVisible());
        }
    }

    @Test
    public void otherAreasNoticeNamesFillTheSameEntry() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            Hint hint = new Hint();
            hint.setTitle("h");
            hint.setText("hint text");
            hint.setId((short) 10);
            InfoMessage info = new InfoMessage();
            info.setTitle(s(R.string.ns));
            info.setText("info text");
            info.setType((short) 19);
            GuideInfo guide = new GuideInfo();
            guide.setTitle("g");
            guide.setMessage("guide text");
            guide.setFeatureId((short) 20);
            PagedItemPanel panel = PagedItemPanel.instance;
            // Each entry type is shown through setSelection, refresh and open; the confirm button
            // takes getLabel and a label shows getText.
            for (NoticeEntry e : new NoticeEntry[] { hint, info, guide }) {
                panel.setSelection(e, new engine.widget.Panel());
                panel.refresh();
                panel.open();
                assertEquals(e.getLabel(), panel.confirmButton.getText());
                assertTrue(texts(panel).contains(e.getText()));
                panel.hide();
            }
            // The getters map to the setters: InfoMessage's label is its title and its code its
            // type, Hint's icon is its id, GuideInfo's text is its message.
            assertEquals(s(R.string.ns), info.getLabel());
            assertEquals((short) 19, info.getCode());
            assertEquals((short) 10, hint.getIconId());
            assertEquals("guide text", guide.getText());
        }
    }

    /**
     * Writes the icon as a short and the name and text as UTF strings, then reads them back
     * through RewardItem.read.
     */
    static RewardItem reward(int icon, String name, String text) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeShort(icon);
        out.writeUTF(name);
        out.writeUTF(text);
        RewardItem item = new RewardItem();
        item.read(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        return item;
    }

    @Test
    public void rewardListShowsARowPerItemOnceAndEmptiesOnClose() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            RewardListPanel list = RewardListPanel.getInstance();
            list.addItem(reward(12, "Board", "spins"));
            // Action 13 has no icon: its row starts with the text.
            list.addItem(reward(13, "Guild", "members"));
            // Each name is followed directly by its text in tree order, and the tip string is
            // shown.
            list.refresh();
            list.open();
            List<String> shown = texts(list);
            assertTrue(shown.contains(s(R.string.reward_list_tip)));
            assertEquals(shown.indexOf("Board") + 1, shown.indexOf("spins"));
            assertEquals(shown.indexOf("Guild") + 1, shown.indexOf("members"));
            // A second refresh does not add the rows again: Board appears once.
            list.refresh();
            shown = texts(list);
            assertEquals(shown.indexOf("Board"), shown.lastIndexOf("Board"));
            assertFalse(list.isEmpty());
            // isEmpty is false while the list is open and true after close.
            list.close();
            assertTrue(list.isEmpty());
        }
    }
}
