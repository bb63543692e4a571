package app.formation;

import static app.skill.Screens.s;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.dialog.SlotPanel;
import app.skill.Screens;
import app.ui.hud.UnitCell;

import com.game.app.R;
import com.game.app.TestServer;

import engine.display.Screen;
import engine.widget.base.Widget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** The team window: its tabs, its data, pages, tips and drops, help, rules and close. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Screens.SCREEN)
public class TeamEditScreenTest {
    /** count heroes named prefix + i, each with equipment id i. */
    static void units(DataOutputStream out, String prefix, int count) throws IOException {
        out.writeShort(count);
        for (int i = 0; i < count; i++) {
            out.writeUTF(prefix + i);
            out.writeInt(3);
            out.writeBoolean(true);
            out.writeInt(i);
            out.writeInt(3);
            out.writeUTF("Helm");
            out.writeInt(1);
            out.writeInt(50);
        }
    }

    /** As action code 85 opens it. */
    static void open(TestServer server) throws IOException {
        server.start();
        SlotPanel.instance.show();
        TeamEditScreen.INSTANCE.show();
    }

    static UnitGridPanel page(int i) {
        return (UnitGridPanel) ((engine.widget.TabView) TeamEditScreen.INSTANCE.getChildren().get(0)).getPage(i);
    }

    static Widget cell(int page, int i) {
        return ((Widget) page(page).getChildren().get(0)).getChildren().get(i);
    }

    static String unitIn(Widget cell) {
        proto.team.TeamUnit unit = ((UnitCell) cell.getRenderer()).getUnit();
        return unit == null ? null : unit.getName();
    }

    @Test
    public void opensWithItsTwoTabsAndTheBag() throws Exception {
        try (TestServer server = new TestServer()) {
            open(server);
            assertTrue(TeamEditScreen.INSTANCE.isShowing());
            assertTrue(Screens.texts().contains(s(R.string.sB)));
            assertTrue(Screens.texts().contains(s(R.string.sz)));
            assertTrue(Screens.texts().contains(s(R.string.sA)));
            assertSame(TeamEditScreen.INSTANCE, SlotPanel.instance.getParent());
        }
    }

    @Test
    public void helpAndRulesSetTheTitleAndAsk() throws Exception {
        try (TestServer server = new TestServer()) {
            open(server);
            TeamEditScreen.INSTANCE.showHelp();
            assertTrue(Screens.texts().contains(s(R.string.sE)));
            assertEquals(89, server.expect(8230).readShort());
            TeamEditScreen.INSTANCE.showRules();
            assertTrue(Screens.texts().contains(s(R.string.sF)));
            assertEquals(90, server.expect(8230).readShort());
        }
    }

    @Test
    public void closingSetsTheTitleAndSendsCommand85() throws Exception {
        try (TestServer server = new TestServer()) {
            open(server);
            TestServer.tap(TeamEditScreen.INSTANCE.getCloseButton());
            assertEquals(85, server.expect(8230).readShort());
            TeamEditScreen.INSTANCE.show();
            assertTrue(Screens.texts().contains(s(R.string.sD)));
        }
    }

    @Test
    public void teamDataFillsBothTabsAndChangesArriveOneByOne() throws Exception {
        try (TestServer server = new TestServer()) {
            open(server);
            server.send(8231, out -> {
                units(out, "Ready", 2);
                units(out, "Reserve", 3);
                out.writeByte(0);
            });
            assertEquals("Reserve2", unitIn(cell(0, 2)));
            assertEquals("Ready1", unitIn(cell(1, 1)));
            assertNull(unitIn(cell(1, 2)));

            server.send(8240, out -> {
                units(out, "New", 1);
                units(out, "", 0);
                out.writeByte(2);
            });
            assertEquals("New0", unitIn(cell(1, 2)));
            server.send(8241, out -> {
                units(out, "Only", 1);
                units(out, "", 0);
                out.writeByte(0);
            });
            assertEquals("Only0", unitIn(cell(1, 0)));
            assertNull(unitIn(cell(1, 1)));

            TeamEditScreen.INSTANCE.refreshTeam();
            assertEquals(1, ((engine.widget.TabView) TeamEditScreen.INSTANCE.getChildren().get(0)).getSelectedIndex());
        }
    }

    @Test
    public void pageButtonsShowFifteenUnitsAPage() throws Exception {
        try (TestServer server = new TestServer()) {
            open(server);
            server.send(8231, out -> {
                units(out, "", 0);
                units(out, "R", 20);
                out.writeByte(0);
            });
            TeamEditScreen.INSTANCE.getChildren().get(0).getChildren().get(0).click();
            Screens.tap("2");
            assertEquals("R15", unitIn(cell(0, 0)));
            assertNull(unitIn(cell(0, 5)));
        }
    }

    @Test
    public void holdingAUnitShowsItsEquipmentTowardsTheMiddle() throws Exception {
        try (TestServer server = new TestServer()) {
            open(server);
            server.send(8231, out -> {
                units(out, "", 0);
                units(out, "R", 1);
                out.writeByte(0);
            });
            TeamEditScreen.INSTANCE.getChildren().get(0).getChildren().get(0).click();
            Screens.hold(cell(0, 0));
            assertTrue(String.join("\n", Screens.texts()).contains("Helm"));
        }
    }

    @Test
    public void droppingOnAUnitTakesItsEquipmentOffWhenThereIsEnergy() throws Exception {
        try (TestServer server = new TestServer()) {
            open(server);
            Fixtures.load(0, 0, 0, 0, Fixtures.NONE, Fixtures.NONE, Fixtures.NONE);
            server.send(8231, out -> {
                units(out, "", 0);
                units(out, "R", 2);
                out.writeByte(0);
            });
            cell(0, 1).drop(new Widget());
            assertTrue(Screens.texts().contains(s(R.string.sx)));

            Fixtures.load(0, 0, 3, 0, Fixtures.NONE, Fixtures.NONE, Fixtures.NONE);
            cell(0, 1).drop(new Widget());
            DataInputStream body = server.expect(8232);
            assertEquals(1, body.readInt());
            assertEquals(3, body.readByte());
        }
    }
}
