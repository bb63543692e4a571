/*
 * Drives the skill choice screen under Robolectric at the landscape size, against a TestServer
 * that each test starts and closes through try-with-resources. list builds a SkillList by writing
 * fields with a DataOutputStream and decoding them with the list's own read. open loads the shared
 * row bitmaps and then builds and opens the screen. The tests then bind lists, tap drawn texts
 * through Screens, and check the texts, the rows, the request and the close and confirm handlers.
 * Bitmaps load before the screen is built, and the screen is open before any list is bound or
 * tapped.
 */
package app.skill;

import static app.skill.Screens.s;
import static app.skill.Screens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.game.app.R;
import com.game.app.TestServer;

import engine.core.event.ActionListener;
import engine.core.input.ActionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import proto.skill.SkillList;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** The skill choice: its list, the pick, the use request and its reply, the confirm handler. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Screens.SCREEN)
public class SkillSelectScreenTest {
    /** Fire (id 3, amount 4) and Ice (id 5, amount 9, bonus 2 at level 1), a title, the status of mode 0. */
    static SkillList list(String status) throws IOException {
        // SkillList.read takes the fields in stream order, so each write here must keep its
        // position; writeUTF prefixes every string with its length.
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(buf);
        out.writeBoolean(true);
        out.writeUTF("Pick one");
        // Each writeShort is the count of the entries written right after it: two names, two
        // amounts, two confirm texts and one status.
        out.writeShort(2);
        out.writeUTF("Fire");
        out.writeUTF("Ice");
        out.writeShort(2);
        out.writeInt(4);
        out.writeInt(9);
        // The fixed bytes are consumed exactly as written; adding or dropping one shifts every
        // field read after them, the confirm texts and status included.
        out.write(new byte[]{0, 2, 3, 5, 0, 2, 0, 1, 0, 2, 0, 0, 0, 2});
        out.writeShort(2);
        out.writeUTF("Fire it is");
        out.writeUTF("Ice it is");
        out.writeShort(1);
        out.writeUTF(status);
        SkillList list = new SkillList();
        // Going through read means a change to the wire order breaks this fixture as well as the
        // screen.
        list.read(new DataInputStream(new ByteArrayInputStream(buf.toByteArray())));
        return list;
    }

    /** As a window shows it: bitmaps loaded, then the screen opened. */
    static SkillSelectScreen open(TestServer server) throws IOException {
        server.start();
        // The bitmaps are loaded before the screen is constructed; the confirm test later expects
        // releaseBitmaps to set SkillRow.icons and SkillRow.background to null.
        SkillSelectScreen.loadBitmaps();
        SkillSelectScreen screen = new SkillSelectScreen();
        screen.open();
        return screen;
    }

    static SkillRow row(SkillSelectScreen screen, int i) {
        // Rows are itemList's children in list order, so index 0 is Fire and index 1 is Ice.
        return (SkillRow) screen.itemList.getChild(i);
    }

    /** A listener that counts its runs. */
    static ActionListener counter(int[] runs) {
        return new ActionListener() {
            @Override
            public void onAction(ActionEvent e) {
                // A one-cell array lets the anonymous listener raise a count that the test reads
                // afterwards.
                runs[0]++;
            }
        };
    }

    @Test
    public void opensWithItsButtonsAndLegendAndShowsTheList() throws Exception {
        try (TestServer server = new TestServer()) {
            SkillSelectScreen screen = open(server);
            // Before any list is bound, the screen already draws both button texts and the fourth
            // menu label.
            assertTrue(shows(s(R.string.se)) && shows(s(R.string.sf)) && shows(SkillSelectScreen.menuLabels[3]));

            screen.bindData(list("Ready"));
            // The status line is the sg text with the status appended directly, with no separator.
            assertTrue(shows("Pick one") && shows(s(R.string.sg) + "Ready") && shows("Ice"));
            // the list lies under the title
            assertTrue(Screens.find(screen, "Pick one").getBounds().bottom <= row(screen, 0).getBounds().top);
            // Row 1 is Ice, whose amount 9 is the second int written.
            assertEquals(9, row(screen, 1).amount);
            assertEquals("", row(screen, 0).detail);
            // Fire gets an empty detail, while Ice's detail ends with its bonus 2 followed by the
            // fF text.
            assertTrue(row(screen, 1).detail.endsWith("2" + s(R.string.fF)));

            screen.bindData(list(s(R.string.sh)));
            // A status equal to the sh text hides the sf button.
            assertFalse(shows(s(R.string.sf)));
        }
    }

    @Test
    public void usingNeedsAPickThenWaitsForTheReply() throws Exception {
        try (TestServer server = new TestServer()) {
            SkillSelectScreen screen = open(server);
            screen.bindData(list("Ready"));
            int[] closed = new int[1];
            screen.setCloseHandler(counter(closed));
            // With no row picked, tapping sf shows the si text, and tl is tapped to get past it.
            Screens.tap(s(R.string.sf));
            assertTrue(shows(s(R.string.si)));
            Screens.tap(s(R.string.tl));

            TestServer.tap(row(screen, 1));
            // Tapping the Ice row makes 5, Ice's id, the selected id.
            assertEquals(5, screen.getSelectedId());
            Screens.tap(s(R.string.sf));
            assertTrue(shows("Ice it is"));
            DataInputStream body = server.expect(4105);
            assertEquals(0, body.readInt());
            // The request body is three ints: 0, the mask 16|32|128 (176) and the picked id 5.
            assertEquals(16 | 32 | 128, body.readInt());
            assertEquals(5, body.readInt());
            // The close handler has not run when the request goes out; it runs once on reply 4106,
            // whose body is null.
            assertEquals(0, closed[0]);
            server.send(4106, null);
            assertEquals(1, closed[0]);
        }
    }

    @Test
    public void confirmRunsTheHandlerSetAndReleaseFreesTheBitmaps() throws Exception {
        try (TestServer server = new TestServer()) {
            int[] confirmed = new int[1];
            // The handler is set on the screen that open returns, so one tap on se raises the
            // count from 0 to 1.
            open(server).setConfirmHandler(counter(confirmed));
            Screens.tap(s(R.string.se));
            assertEquals(1, confirmed[0]);
            // releaseBitmaps is static and is checked through the SkillRow statics rather than
            // through a screen.
            SkillSelectScreen.releaseBitmaps();
            assertNull(SkillRow.icons);
            assertNull(SkillRow.background);
        }
    }
}
