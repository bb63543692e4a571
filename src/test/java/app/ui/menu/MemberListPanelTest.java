/*
 * Fills the shared skill list with two member entries and opens the single member-list panel.
 * Entries are built the same way as in ActionMenuTest. An online member's row shows its name
 * followed by its level in green markup, while an offline member's whole row is gray. Tapping a
 * row opens the action menu for that member. After one entry is removed and the panel refreshed,
 * the list still holds two rows but hides the second, so rows are kept and reused rather than
 * rebuilt.
 */
package app.ui.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.player.SkillList;
import app.ui.ScreenTexts;

import com.game.app.TestServer;

import engine.widget.ListView;
import engine.widget.TextItem;
import proto.player.SkillInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The member list: a row per member, online ones with their level in green; a row opens the member menu. */
@RunWith(RobolectricTestRunner.class)
public class MemberListPanelTest {
    @Test
    public void listsMembersAndOpensTheMenuOfOne() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            List<SkillInfo> members = SkillList.instance.getSkills();
            // The list belongs to a singleton, so it is emptied first and only the two entries
            // below are present.
            members.clear();
            members.add(ActionMenuTest.member(new SkillInfo(), "Bob", true, 3));
            members.add(ActionMenuTest.member(new SkillInfo(), "Cy", false, 1));
            MemberListPanel panel = MemberListPanel.INSTANCE;
            panel.open();
            assertTrue(ScreenTexts.shows("Bob@{#00ff00|(3)}"));
            assertTrue(ScreenTexts.shows("@{#888888|Cy(1)}"));

            ListView list = panel.getChild(0);
            TestServer.tap(list.<TextItem>getChild(0));
            assertTrue(ActionMenu.INSTANCE.isVisible());
            assertTrue(ScreenTexts.shows("Bob"));
            // The menu is a singleton too, so it is hidden before the list is changed.
            ActionMenu.INSTANCE.hide();

            members.remove(1);
            panel.refresh();
            // Two rows remain even though only one member is left.
            assertEquals(2, list.getChildren().size());
            assertFalse(list.<TextItem>getChild(1).isVisible());
            panel.close();
        }
    }
}
