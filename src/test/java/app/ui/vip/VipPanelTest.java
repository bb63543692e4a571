/*
 * Tests the VIP panel through packets and through state set directly. vip builds a VIP state body,
 * and info runs the same bytes through VipInfo.read so a test can fill VipData with no server,
 * which needs read to consume the fields in exactly the writer's order. The first test opens the
 * panel from status slot 87, checks progress and perks, claims a reward whose reply rebuilds the
 * rows, and closes the panel with event 4105. The second covers level 0 and the top level.
 */
package app.ui.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static app.ui.ScreenTexts.text;

import app.data.player.VipData;
import app.player.PlayerSync;
import app.player.Wire;
import app.ui.ScreenTexts;
import app.ui.panel2.HudBarsTest;

import com.game.app.R;
import com.game.app.TestServer;

import engine.core.event.EventDispatcher;
import engine.widget.Panel;
import engine.widget.base.Widget;
import model.vip.VipInfo;
import shared.event.model.GameEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

/** The VIP panel: level, progress and privileges; the rewards behind its next button; event 4105. */
@RunWith(RobolectricTestRunner.class)
public class VipPanelTest {
    /** VIP state as it arrives: level, exp of required, next level, privileges, max/next flags, rewards. */
    static TestServer.Fields vip(int level, int exp, int required, boolean max, boolean next, int claimed) {
        return out -> {
            out.writeByte(level);
            out.writeInt(exp);
            out.writeInt(required);
            // The next level is always level + 1, and each level's perks text is "Perks" followed
            // by its number.
            out.writeByte(level + 1);
            out.writeUTF("Perks" + level);
            out.writeUTF("Perks" + (level + 1));
            out.writeBoolean(max);
            out.writeBoolean(next);
            out.writeShort(3);
            // Three rewards with ids 40 to 42: rows below claimed are already claimed, the row at
            // index claimed is claimable, and the rest are later; with claimed 1 that gives
            // claimed, claimable, later.
            for (int i = 0; i < 3; i++) {
                out.writeShort(40 + i);
                out.writeBoolean(i < claimed);
                out.writeBoolean(i == claimed);
                out.writeUTF("Reward" + i);
                out.writeUTF("sub");
                out.writeUTF("note");
            }
        };
    }

    static VipInfo info(int level, int exp, int required, boolean max, boolean next) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // claimed is fixed at 1 here; only the level and progress fields vary.
        vip(level, exp, required, max, next, 1).write(new DataOutputStream(bytes));
        VipInfo info = new VipInfo();
        info.read(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        return info;
    }

    private static Widget nextButton() {
        Panel content = VipPanel.instance.getChild(0);
        // The path of child indexes follows the panel's layout, so the path must change with that
        // layout.
        return content.<Panel>getChild(2).getChild(0);
    }

    @Test
    public void showsProgressAndPrivilegesThenClaimsARewardAndClosesOn4105() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            // An 88-byte array is the smallest one with index 87, and only code 87 is unlocked, so
            // its status slot can be tapped.
            byte[] flags = new byte[88];
            flags[87] = 1;
            server.send(PlayerSync.PROFILE, out -> Wire.profile(out, flags));
            server.send(PlayerSync.VIP, vip(2, 30, 120, false, true, 1));
            VipPanel panel = VipPanel.instance;
            TestServer.tap(HudBarsTest.status(87));
            assertTrue(ScreenTexts.shows("30/120"));
            String description = ScreenTexts.find(text(R.string.pN));
            // 90 is 120 - 30, the exp still needed, and VIP3 is the next level.
            assertTrue(description.contains("|90}") && description.contains("VIP3"));
            assertNotNull(ScreenTexts.find("Perks2"));
            assertNotNull(ScreenTexts.find("Perks3"));

            TestServer.tap(nextButton());
            VipInfoPanel rewards = (VipInfoPanel) panel.rewardPanel;
            assertTrue(rewards.isVisible());
            assertTrue(ScreenTexts.shows(text(R.string.pR)));
            assertTrue(ScreenTexts.shows("Reward2"));
            VipRowItem claimed = rewards.listView.getChild(0), claimable = rewards.listView.getChild(1),
                    later = rewards.listView.getChild(2);
            assertEquals(text(R.string.qq), claimed.statusLabel.getText());
            assertFalse(claimed.actionButton.isVisible());
            assertEquals(text(R.string.pE), later.statusLabel.getText());
            assertTrue(claimable.actionButton.isVisible());

            TestServer.tap(claimable.actionButton);
            // A second tap finds the button disabled; expect returns the first 8288 body, whose id
            // 41 is 40 + 1, row 1's reward.
            TestServer.tap(claimable.actionButton);
            assertFalse(claimable.actionButton.isEnabled());
            assertEquals(41, server.expect(8288).readShort());
            // the VIP state answers: the rows are rebuilt, the claimed one shows as claimed
            server.send(PlayerSync.VIP, vip(2, 30, 120, false, true, 2));
            claimable = rewards.listView.getChild(1);
            assertTrue(claimable.statusLabel.isVisible() && !claimable.actionButton.isVisible());

            // The rewards panel's close button is child 1 of its child 0; closing returns to the
            // main panel, which still shows 30/120.
            TestServer.tap(rewards.getChild(0).getChild(1));
            assertFalse(rewards.isVisible());
            assertTrue(ScreenTexts.shows("30/120"));

            // The event is dispatched straight to EventDispatcher with no packet.
            EventDispatcher.getInstance().dispatch(new GameEvent((short) 4105));
            assertFalse(panel.isVisible());
        }
    }

    @Test
    public void levelZeroShowsTheNextLevelOnlyAndTheTopLevelItsOwn() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            VipPanel panel = VipPanel.instance;
            // setInfo and open skip the server: the panel reads what VipData holds.
            VipData.instance.setInfo(info(0, 0, 50, false, false));
            panel.open();
            assertTrue(ScreenTexts.shows("0/50"));
            assertNotNull(ScreenTexts.find("Perks1"));
            // At level 0 only the next level's perks show, not the current level's, and the next
            // button is hidden.
            assertNull(ScreenTexts.find("Perks0"));
            assertFalse(nextButton().isVisible());
            panel.hide();

            VipData.instance.setInfo(info(12, 900, 900, true, false));
            panel.open();
            // At the top level (max true, 900/900) the pQ text is shown with colour markup and
            // only the panel's own level perks, with no next level.
            assertTrue(ScreenTexts.shows(text(R.string.pQ)));
            assertNotNull(ScreenTexts.find("@{#ffff00d2|" + text(R.string.pQ)));
            assertNotNull(ScreenTexts.find("Perks12"));
            assertNull(ScreenTexts.find("Perks13"));
            panel.hide();
        }
    }
}
