package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.ui.ScreenTexts;
import app.ui.menu.MemberListPanel;

import com.game.app.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.DataOutputStream;
import java.io.IOException;

/** The shared list the member panel shows: replaced whole, then changed entry by entry, by the server. */
@RunWith(RobolectricTestRunner.class)
public class SkillListTest {
    /** A member on the wire, online, with its level (or none). */
    static void member(DataOutputStream out, int id, String name, Integer level) throws IOException {
        out.writeInt(level == null ? 0 : 1);
        out.writeInt(id);
        out.writeUTF(name);
        out.writeBoolean(true);
        if (level != null)
            out.writeInt(level);
    }

    @Test
    public void listIsReplacedThenChangesAddUpdateTheLastOfAnIdAndRemove() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            SkillList list = SkillList.instance;
            list.replaceSkills(null);
            assertTrue(list.getSkills().isEmpty());
            server.send(PlayerSync.MEMBERS, out -> {
                out.writeShort(2);
                member(out, 1, "Al", 1);
                member(out, 2, "Bo", 2);
            });
            // the whole list shows itself
            assertTrue(ScreenTexts.shows("Bo@{#00ff00|(2)}"));

            server.send(PlayerSync.MEMBER_CHANGES, out -> {
                out.writeShort(3);
                out.writeByte(1);
                member(out, 1, "Al2", 5);
                out.writeByte(0);
                member(out, 1, "x", 9);
                out.writeByte(2);
                member(out, 2, "x", null);
            });
            assertEquals(2, list.getSkills().size());
            // the panel shows the changes at once
            assertTrue(ScreenTexts.shows("Al@{#00ff00|(1)}"));
            assertTrue(ScreenTexts.shows("Al2@{#00ff00|(9)}"));

            // a new whole list replaces the open list's rows
            server.send(PlayerSync.MEMBERS, out -> {
                out.writeShort(1);
                member(out, 3, "Cy", 4);
            });
            assertTrue(ScreenTexts.shows("Cy@{#00ff00|(4)}"));
            assertFalse(ScreenTexts.shows("Al@{#00ff00|(1)}"));
            MemberListPanel.INSTANCE.close();
        }
    }
}
