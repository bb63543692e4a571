/*
 * Robolectric tests of ActionCommand. Each code is run as a widget click and the test checks which
 * window opens, whether a second run hides it, and which request it sends. run fires the command
 * from one shared label with a fresh GameEvent and lets pending work finish. start pushes a
 * profile carrying a mode, one unlock flag per code and a lead card. windows is the table the
 * unlocked test walks; the other tests cover mode 1, locked codes and a null event.
 */
package app.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.achievement.AchievementScreen;
import app.achievement.GuildMemberPanel;
import app.achievement.PagedListScreen;
import app.dialog.BoardPanel;
import app.dialog.DetailPanel;
import app.dialog.SlotPanel;
import app.dialog.Wire;
import app.formation.BattleTeamScreen;
import app.formation.TeamEditScreen;
import app.home.ItemMenu;
import app.player.PlayerSync;
import app.squad.SquadPanel;
import app.task.QuestScreen;
import app.trade.MarketScreen;
import app.ui.account.AccountDialog;
import app.ui.achievement.AchievementSummary;
import app.ui.achievement.RewardScreen;
import app.ui.achievement.reward.RewardBoard;
import app.ui.dialog.InfoPanel;
import app.ui.dialog.MessageBox;
import app.ui.dialog.ModePanel;
import app.ui.event.EventPanel;
import app.ui.grid.FormationScreen;
import app.ui.guild.depot.Bag;
import app.ui.guild.depot.Inventory;
import app.ui.guild.depot.Stash;
import app.ui.home.HomeScreen;
import app.ui.info.DetailOwner;
import app.ui.lobby.LobbyScreen;
import app.ui.lounge.Lounge;
import app.ui.notice.NoticeBoard;
import app.ui.rank.RankScreen;
import app.ui.system.HelpPanel;
import app.ui.system.OptionsPanel;
import app.ui.vip.VipPanel;
import app.upgrade.ItemListScreen;

import com.game.app.R;
import com.game.app.TestServer;
import com.game.common.Messages;
import com.game.common.Sound;

import app.data.player.VipData;

import engine.core.input.ActionEvent;
import engine.display.Screen;
import engine.widget.Label;
import engine.widget.base.Widget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import model.vip.VipInfo;

import shared.event.model.GameEvent;

import java.io.DataInputStream;

/** The action codes: which screen each opens (and a second run hides), message, or request. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp")
public class ActionCommandTest {
    /**
     * Shared by every test. Root.removeAll detaches it, so run re-adds it only when it has no
     * parent.
     */
    static final Label SOURCE = new Label("source");

    /** Runs the code as a click on a widget would; gives the event. */
    static GameEvent run(int code) {
        if (SOURCE.getParent() == null)
            Screen.getInstance().getRoot().add(SOURCE);
        GameEvent e = new GameEvent((short) 0);
        // The GameEvent is cast to ActionEvent for execute, and the same object is returned so
        // callers can check isConsumed. TestServer.idle lets queued work finish before the caller
        // asserts.
        new ActionCommand(SOURCE, (short) code, null).execute((ActionEvent) e);
        TestServer.idle();
        return e;
    }

    static void start(TestServer server, int mode, int... unlocked) throws Exception {
        server.start();
        app.player.Wire.Profile p = new app.player.Wire.Profile();
        p.mode = (byte) mode;
        // The flags are indexed by action code, and a 1 marks that code as unlocked.
        p.unlockFlags = new byte[100];
        for (int code : unlocked)
            p.unlockFlags[code] = 1;
        // a lead card with the 6 equipment and 8 skill slots the item and market screens show
        app.player.Wire.Card lead = new app.player.Wire.Card();
        lead.equipSlots = slots(6);
        lead.skillSlots = slots(8);
        p.cards.set(0, lead::write);
        server.send(PlayerSync.PROFILE, p::write);
    }

    static com.game.app.TestServer.Fields slots(int n) {
        // n empty slots, each built with its own index, a null item and 0, then packed as one
        // array writer.
        Wire.W[] slots = new Wire.W[n];
        for (int i = 0; i < n; i++)
            slots[i] = Wire.slot(i, null, 0);
        return Wire.array(slots)::to;
    }

    /**
     * Codes 0 to 98. That is 99 entries, each within the 100 flag bytes start allocates.
     */
    static final int[] ALL = new int[99];
    static {
        for (int i = 0; i < 99; i++)
            ALL[i] = i;
    }

    /** Code, window, whether a second run hides it, the request it sends on opening (0 none). */
    static Object[][] windows() {
        // Row layout: code, window, whether a second run hides it, and the request sent on
        // opening. Codes 85, 89 and 90 all expect TeamEditScreen; 89 and 90 also send 0x2026.
        return new Object[][] {
            {1, Inventory.instance, true, 0}, {2, SlotPanel.instance, true, 0x2006},
            {3, app.choice.MenuScreen.instance, true, 0}, {4, FormationScreen.instance, true, 0},
            {5, ItemListScreen.instance, true, 0}, {6, MarketScreen.instance, true, 0},
            {8, RankScreen.instance, true, 0x2066}, {9, PagedListScreen.instance, true, 12545},
            {10, ModePanel.instance, false, 0}, {12, HomeScreen.instance, true, 13568},
            {13, DetailPanel.instance, true, 0}, {14, LobbyScreen.instance, true, 0},
            {15, ItemMenu.INSTANCE, true, 8314}, {16, AchievementScreen.instance, true, 12585},
            {17, Lounge.instance, true, 0}, {19, InfoPanel.instance, false, 0},
            {28, BattleTeamScreen.instance, true, 0}, {29, Bag.instance, true, 0},
            {30, BoardPanel.instance, true, 0}, {31, GuildMemberPanel.instance, true, 0},
            {33, Stash.instance, true, 0}, {35, DetailOwner.instance, true, 0},
            {36, EventPanel.instance, true, 0}, {38, app.tavern.gamble.GambleScreen.INSTANCE, false, 0x3600},
            {77, AchievementSummary.instance, false, 0}, {79, RewardBoard.instance, false, 0},
            {83, QuestScreen.INSTANCE, false, 14080}, {85, TeamEditScreen.INSTANCE, false, 0},
            {87, VipPanel.instance, true, 0}, {88, HelpPanel.instance, true, 0},
            {89, TeamEditScreen.INSTANCE, false, 0x2026}, {90, TeamEditScreen.INSTANCE, false, 0x2026},
            {91, MessageBox.instance, false, 0}, {94, AccountDialog.instance, false, 0},
            {95, OptionsPanel.instance, false, 0}, {96, Sound.instance, false, 0},
            {97, NoticeBoard.instance, false, 0}, {98, SquadPanel.instance, false, 0},
        };
    }

    @Test
    public void unlockedCodesOpenTheirScreenAndTogglesHideItAgain() throws Exception {
        try (TestServer server = new TestServer()) {
            // Mode 0 with every code in ALL unlocked.
            start(server, 0, ALL);
            // no bonus or item info yet: the feature list and the items window ask for it
            game.logic.bonus.BonusManager.info = null;
            game.item.ItemInfo.current = null;
            VipData.instance.setInfo(Wire.read(new VipInfo(), out -> {
                out.write(new byte[5]);
                out.writeInt(50);
                out.write(new byte[9]);
            }));
            StringBuilder wrong = new StringBuilder();
            // A row counts as wrong when the first run leaves the window hidden, or when its
            // visibility after the second run equals the hide flag. For example, Inventory (flag
            // true) must be hidden after run two, while ModePanel (flag false) must still be
            // visible.
            for (Object[] row : windows()) {
                int code = (Integer) row[0], request = (Integer) row[3];
                Widget window = (Widget) row[1];
                run(code);
                boolean open = window.isVisible();
                if (request != 0) {
                    DataInputStream body = server.expect(request);
                    // the command sent is the code (a run before may have sent its own)
                    while (request == 0x2026 && body.readShort() != code)
                        body = server.expect(request);
                }
                run(code);
                // "stays" means the window stayed open when it should have hidden; "closed" means
                // it closed when it should have stayed, or never opened.
                if (!open || window.isVisible() == (Boolean) row[2])
                    wrong.append(code).append(open ? " stays " : " closed ");
                // Clearing the root makes each row start with nothing open.
                Screen.getInstance().getRoot().removeAll();
            }
            // Every bad code is gathered into one string, so a single failure lists them all.
            assertEquals("", wrong.toString());
            // 85, 89 and 90 show the bag with the team; 20 sends its command once unlocked
            run(85);
            assertTrue(SlotPanel.instance.isVisible());
            // Code 20 sends 0x2026 carrying 20; bodies left by earlier runs are skipped until that
            // one appears.
            run(20);
            DataInputStream body = server.expect(0x2026);
            while (body.readShort() != 20)
                body = server.expect(0x2026);
        }
    }

    @Test
    public void codeNineOpensTheRewardsInAnyOtherMode() throws Exception {
        try (TestServer server = new TestServer()) {
            // Mode 1 with only code 9 unlocked. Code 9 opens RewardScreen instead of
            // PagedListScreen, and a second run hides it.
            start(server, 1, 9);
            run(9);
            assertTrue(RewardScreen.instance.isVisible());
            assertFalse(PagedListScreen.instance.isVisible());
            run(9);
            assertFalse(RewardScreen.instance.isVisible());
        }
    }

    @Test
    public void lockedCodesTellWhyOrDoNothingAndSomeCodesOnlyTellOrSend() throws Exception {
        try (TestServer server = new TestServer()) {
            // Mode 0 with no code unlocked.
            start(server, 0);
            // Each pair is a code and the string resource its run must leave findable on screen.
            int[][] told = {{3, R.string.gL}, {4, R.string.gJ}, {5, R.string.gT}, {8, R.string.gM}, {9, R.string.gN},
                {12, R.string.gO}, {28, R.string.gU}, {29, R.string.gK}, {30, R.string.gQ}, {31, R.string.gR},
                {7, R.string.gV}, {26, R.string.gS}, {11, R.string.gP}};
            for (int[] row : told) {
                run(row[0]);
                assertNotNull("code " + row[0], Wire.find(Wire.str(row[1])));
            }
            // A marker message is shown and the root children are counted. Each listed code must
            // consume the event, add no child, and leave the marker in place.
            Messages.show("-");
            int shown = Screen.getInstance().getRoot().getChildren().size();
            for (int code : new int[] {10, 15, 16, 17, 19, 20, 18, 22, 23, 24, 78, 80, 81, 82}) {
                assertTrue(run(code).isConsumed());
                assertEquals("code " + code, shown, Screen.getInstance().getRoot().getChildren().size());
                assertNotNull(Wire.find("-"));
            }
            // 93 sends its command locked or not; 20 only once unlocked
            run(93);
            // With nothing unlocked, code 93 still sends 0x2026 carrying 93.
            assertEquals(93, server.expect(0x2026).readShort());
        }
    }

    @Test
    public void codeEightyThreeRunsWithNoEvent() throws Exception {
        try (TestServer server = new TestServer()) {
            start(server, 0);
            // The command is executed with no event at all and must still open QuestScreen; the
            // root is cleared afterwards.
            new ActionCommand(SOURCE, (short) 83, null).execute((ActionEvent) null);
            assertTrue(QuestScreen.INSTANCE.isVisible());
            Screen.getInstance().getRoot().removeAll();
        }
    }
}
