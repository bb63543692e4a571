/*
 * Builds a member record by writing its fields to a byte stream and reading them back through the
 * record's own read method, then drives the single shared action menu on a running test server.
 * The first show, near the bottom-right corner, checks that the menu is placed back inside the
 * screen and shows the name and three action labels. Tapping the first action closes it. A second
 * show with another member reuses the same three-item action panel and drops the earlier name, and
 * tapping the header's second child closes the menu again.
 */
package app.ui.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;

import app.ui.ScreenTexts;

import com.game.app.R;
import com.game.app.TestServer;

import engine.display.Screen;
import engine.widget.Panel;
import engine.widget.base.Widget;
import proto.social.Member;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

/** The member menu: the member's name and three actions, placed inside the screen; it closes. */
@RunWith(RobolectricTestRunner.class)
public class ActionMenuTest {
    /** The member as it arrives, read into m. */
    static <T extends Member> T member(T m, String name, boolean online, int level) throws Exception {
        // The fields go in the order read consumes them: an int 1, the name's length, the name,
        // the online flag and the level.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(1);
        out.writeInt(name.length());
        // writeUTF adds its own two-byte length before the characters, so the name's length ends
        // up on the stream twice.
        out.writeUTF(name);
        out.writeBoolean(online);
        out.writeInt(level);
        m.read(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        return m;
    }

    @Test
    public void showsTheMembersActionsInsideTheScreenAndCloses() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            ActionMenu menu = ActionMenu.INSTANCE;
            int w = Screen.getWidth(), h = Screen.getHeight();
            // The menu is asked to open five pixels inside the bottom-right corner, where a
            // full-size menu cannot fit.
            menu.show(member(new Member(), "Bob", true, 3), w - 5, h - 5);
            menu.open();
            Screen.getInstance().layout();
            assertTrue(ScreenTexts.shows("Bob"));
            for (int id : new int[] {R.string.sb, R.string.bR, R.string.gY})
                assertTrue(ScreenTexts.shows(ScreenTexts.text(id)));
            Rect r = menu.getBounds();
            // Against the requested point the menu moved 155 pixels left, since (w - 5) - (w -
            // 160) = 155, and 165 pixels up, so it lies within the screen.
            assertEquals(w - 160, r.left);
            assertEquals(h - 170, r.top);

            // Child 1 holds the actions and child 0 is the header.
            Panel actions = menu.getChild(1);
            assertEquals(3, actions.getChildren().size());
            TestServer.tap(actions.<Widget>getChild(0));
            assertFalse(menu.isVisible());

            // The second show runs without a new layout, so the checks below depend only on what
            // show and open rebuild.
            menu.show(member(new Member(), "Cy", false, 1), 20, 20);
            menu.open();
            assertEquals(3, actions.getChildren().size());
            assertFalse(ScreenTexts.shows("Bob"));
            Panel header = menu.getChild(0);
            TestServer.tap(header.<Widget>getChild(1));
            assertFalse(menu.isVisible());
        }
    }
}
