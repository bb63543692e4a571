/*
 * Drives the HUD's action bars through a TestServer and reads back what they show. start connects
 * the program, sends a profile whose flag bytes mark the unlocked codes, then sends the info
 * packet with use counts and notice codes; every later send or expect needs that started
 * connection. slots gathers a bar's IconSlot widgets, and shown, blink and badge turn each slot
 * into a visibility string, a blink mode or a badge text so assertions stay short. The tests tap
 * slots and check which screen opens, which notices clear and where bars are laid out. sendExample
 * replays a packet from the example reply file instead of hand-written fields.
 */
package app.ui.panel2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;

import app.player.PlayerSync;
import app.player.Wire;
import app.tavern.gamble.WidgetTree;
import app.choice.MenuScreen;
import app.trade.MarketScreen;
import app.ui.grid.FormationScreen;
import app.ui.rank.RankScreen;
import app.ui.vip.VipPanel;
import app.upgrade.ItemListScreen;

import com.game.app.TestServer;

import engine.display.Screen;
import engine.widget.base.Widget;

import game.model.GameData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The HUD's action bars: what the start lays out, unlocks, notices, counts and the pop-up bars. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp")
public class HudBarsTest {
    /** Starts the program with these codes unlocked, then sends these notices and uses (info, mode). */
    public static void start(TestServer server, int[] unlocked, int infoUses, int modeUses, int... notices) throws Exception {
        server.start();
        // The flag array is indexed by code, so every unlocked code must be below 100; entries
        // left at 0 stay locked.
        byte[] flags = new byte[100];
        for (int code : unlocked)
            flags[code] = 1;
        server.send(PlayerSync.PROFILE, out -> Wire.profile(out, flags));
        // The info packet follows the profile, so a test begins with its counts and notices
        // already set; calling info again later changes them.
        info(server, infoUses, modeUses, notices);
    }

    /** The info packet: the info and mode uses left (price and gain 0), the notices. */
    static void info(TestServer server, int infoUses, int modeUses, int... notices) throws Exception {
        server.send(0x2008, out -> {
            out.writeShort(infoUses);
            out.writeLong(0);
            out.writeShort(modeUses);
            out.writeLong(0);
            // The notice list is length-prefixed: a short count, then one short per code, so an
            // empty varargs sends only a count of 0.
            out.writeShort(notices.length);
            for (int n : notices)
                out.writeShort(n);
        });
    }

    /** The slots of the bar on the screen, in its code order. */
    public static <T extends Widget> List<IconSlot> slots(Class<T> bar) {
        List<IconSlot> slots = new ArrayList<>();
        // Only the first bar of this class found under the root is searched, and every IconSlot
        // below it is kept in the order WidgetTree.all returns them, so the tests' indexes follow
        // that order.
        for (Widget w : WidgetTree.all(app.ui.Probe.find(Screen.getInstance().getRoot(), bar).get(0)))
            if (w instanceof IconSlot)
                slots.add((IconSlot) w);
        return slots;
    }

    /** The status bar's slot of this code. */
    public static IconSlot status(int code) {
        int i = 0;
        // Precondition: code must be in StatusPanel.ids, and its index there is taken as the
        // slot's index. A code missing from the array walks past its end and throws
        // ArrayIndexOutOfBoundsException.
        while (StatusPanel.ids[i] != code)
            i++;
        return slots(StatusPanel.class).get(i);
    }

    static String shown(List<IconSlot> slots) {
        StringBuilder s = new StringBuilder();
        for (IconSlot slot : slots)
            s.append(slot.isVisible() ? '1' : '0');
        return s.toString();
    }

    static int blink(IconSlot slot) {
        // -1 means the slot has no icon at all; otherwise the icon is cast to BlinkEffect and its
        // mode returned, so an icon of another type fails the cast.
        return slot.getIcon() == null ? -1 : ((BlinkEffect) slot.getIcon()).getMode();
    }

    static String badge(IconSlot slot) {
        // The slot's first child is taken as its count label; a hidden label counts as no badge
        // and gives null.
        Widget label = slot.getChildren().get(0);
        return label.isVisible() ? ((engine.widget.Label) label).getText() : null;
    }

    @Test
    public void toolbarShowsTheUnlockedSlotsAndATapClearsTheirNotice() throws Exception {
        try (TestServer server = new TestServer()) {
            start(server, new int[] {83, 84, 4, 92, 2, 1}, 0, 0, 4, 8);
            // 83, 84, 4, 92, 2, 1 at the bottom right; six are wider than the bar: they end at its right
            List<IconSlot> slots = slots(ToolbarPanel.class);
            assertEquals("111111", shown(slots));
            Screen.getInstance().layout();
            // The bar spans x 440 to 800, the right edge of this 800-wide screen, and its sixth
            // slot ends 15 pixels inside it, at 785.
            assertEquals(new Rect(440, 413, 800, 470), app.ui.Probe.find(Screen.getInstance().getRoot(), ToolbarPanel.class).get(0).getBounds());
            assertEquals(785, slots.get(5).getBounds().right);
            // Code 83 has no notice, so its slot has no icon; code 4 was sent as a notice, so slot
            // 2 blinks in mode 0.
            assertEquals(-1, blink(slots.get(0)));
            assertEquals(0, blink(slots.get(2)));
            // the top bar has a notice (8): its opener blinks
            assertEquals(0, blink(slots.get(1)));

            // Slot 2 is code 4: the tap opens the formation screen, removes notice 4 from GameData
            // and drops the slot's blink icon.
            TestServer.tap(slots.get(2));
            assertTrue(FormationScreen.instance.isVisible());
            assertFalse(GameData.instance.hasNotice((short) 4));
            assertNull(slots.get(2).getIcon());
            FormationScreen.instance.hide();
        }
    }

    @Test
    public void statusBarShowsTheUnlockedSlotsBlinksAndCounts() throws Exception {
        try (TestServer server = new TestServer()) {
            // 14 is a quick bar code: the items slot (15) blinks for it
            start(server, new int[] {87, 19, 10, 12, 15, 88}, 3, 0, 87, 14);
            // The STATE short becomes the badge of slot 5 (code 88): "5" here.
            server.send(PlayerSync.STATE, out -> out.writeShort(5));
            // UNBOX with true and a count byte of 2 gives slot 3 (code 12) the badge "2"; a later
            // false clears it.
            server.send(PlayerSync.UNBOX, out -> {
                out.writeBoolean(true);
                out.writeByte(2);
            });
            // 87, 19, 10, 12, 15, 88, 96, 17 at the top left, beside the player summary
            List<IconSlot> slots = slots(StatusPanel.class);
            // Codes 96 and 17 were not unlocked, so the last two of the eight slots stay hidden.
            assertEquals("11111100", shown(slots));
            Screen.getInstance().layout();
            assertEquals(215 + 10, slots.get(0).getBounds().left);
            // Code 87 is itself a notice, and its slot blinks in mode 1, not the toolbar's mode 0.
            assertEquals(1, blink(slots.get(0)));
            assertEquals(-1, blink(slots.get(1)));
            assertEquals(1, blink(slots.get(4)));
            // Slot 1 (code 19) shows the info uses sent (3); slot 2 (code 10) follows the mode
            // uses, and a count of 0 shows no badge.
            assertEquals("3", badge(slots.get(1)));
            assertNull(badge(slots.get(2)));
            assertEquals("2", badge(slots.get(3)));
            assertEquals("5", badge(slots.get(5)));

            // A new info packet with mode uses 4 puts "4" on slot 2 while the bar stays open.
            info(server, 0, 4);
            assertEquals("4", badge(slots.get(2)));
            server.send(PlayerSync.UNBOX, out -> out.writeBoolean(false));
            server.send(PlayerSync.STATE, out -> out.writeShort(0));
            // Both badges disappear once their counts are turned off: UNBOX false and STATE 0.
            assertNull(badge(slots.get(3)));
            assertNull(badge(slots.get(5)));
        }
    }

    @Test
    public void skillBarsPopUpAboveTheirSlotAndTheirSlotsRunTheirCodes() throws Exception {
        try (TestServer server = new TestServer()) {
            // In the toolbar's order 83, 84, 4, 92, 2, 1, codes 84 and 92 are slots 1 and 3;
            // notices 8 and 9 are cleared when the top bar opens.
            start(server, new int[] {84, 92, 8, 3, 5, 6, 20, 97, 98}, 0, 0, 8, 9);
            List<IconSlot> tools = slots(ToolbarPanel.class);
            TestServer.tap(tools.get(1));
            TopSkillBar top = TopSkillBar.instance;
            assertTrue(top.isVisible());
            // The top bar has two slots, and only the first shows.
            assertEquals("10", shown(slots(TopSkillBar.class)));
            Screen.getInstance().layout();
            Rect slot = tools.get(1).getBounds(), bar = top.getBounds();
            // The bar is 89 wide and 64 high, centred on the slot and ending 10 above it; for a
            // slot with centerX 500 and top 413 it spans (456, 339, 545, 403), using integer 89 /
            // 2 = 44.
            assertEquals(new Rect(slot.centerX() - 89 / 2, slot.top - 10 - 64, slot.centerX() - 89 / 2 + 89, slot.top - 10),
                    bar);
            assertFalse(GameData.instance.hasNotice((short) 8));
            assertFalse(GameData.instance.hasNotice((short) 9));
            // Tapping the bar's first slot closes the bar and opens the rank screen, which sends
            // request 0x2066; expect skips any other requests until that one.
            TestServer.tap(slots(TopSkillBar.class).get(0));
            assertFalse(top.isVisible());
            assertTrue(RankScreen.instance.isVisible());
            server.expect(0x2066);
            RankScreen.instance.hide();

            // Toolbar slot 3 (code 92) opens the bottom skill bar, here with all six of its slots
            // shown.
            TestServer.tap(tools.get(3));
            assertEquals("111111", shown(slots(BottomSkillBar.class)));
            Screen.getInstance().layout();
            // centred above its slot it would run off the screen: it stays inside
            bar = BottomSkillBar.instance.getBounds();
            // The width is 6 * 74 + 15 = 459 pixels; centred on a slot near the right edge it
            // would cross x 800, so it is kept inside the screen.
            assertEquals(6 * 74 + 15, bar.width());
            assertTrue(bar.right < 800);
            // The bar's second slot closes the bar and opens the item list.
            TestServer.tap(slots(BottomSkillBar.class).get(1));
            assertFalse(BottomSkillBar.instance.isVisible());
            assertTrue(ItemListScreen.instance.isVisible());
            ItemListScreen.instance.hide();
        }
    }

    /** Sends the packet the README's example reply file (stubs/replies.txt) lists under this key. */
    static void sendExample(TestServer server, String key) throws Exception {
        // Every line that starts with the key and a colon is sent, in file order.
        for (String line : Files.readAllLines(Paths.get("stubs/replies.txt")))
            if (line.startsWith(key + ":")) {
                // After "key:" comes the decimal opcode, a space, then the type:value fields. The
                // split limit of 2 keeps all the fields together in spec[1], so a line needs at
                // least one field after its opcode.
                String[] spec = line.substring(key.length() + 1).trim().split(" ", 2);
                // A value is either a quoted string, which may hold spaces, or a run of non-space
                // characters; for example short:5 name:"Big hall" writes writeShort(5), then
                // writeUTF("Big hall").
                Matcher field = Pattern.compile("(\\w+):(\"[^\"]*\"|\\S+)").matcher(spec[1]);
                server.send(Integer.parseInt(spec[0]), out -> {
                    while (field.find()) {
                        String v = field.group(2).replace("\"", "");
                        switch (field.group(1)) {
                            case "byte": out.writeByte(Integer.parseInt(v)); break;
                            case "bool": out.writeBoolean(Boolean.parseBoolean(v)); break;
                            case "short": out.writeShort(Integer.parseInt(v)); break;
                            case "int": out.writeInt(Integer.parseInt(v)); break;
                            case "long": out.writeLong(Long.parseLong(v)); break;
                            // Any type name other than the five above is written as a UTF string.
                            default: out.writeUTF(v);
                        }
                    }
                });
            }
    }

    @Test
    public void theReadmeExampleProfileOpensTheRefineWindowAndTheMarketFromTheBottomBar() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            sendExample(server, "connect");
            List<IconSlot> tools = slots(ToolbarPanel.class);
            // The example profile unlocks only toolbar slot 3, the bottom bar's opener.
            assertEquals("000100", shown(tools));
            TestServer.tap(tools.get(3));
            // Only the bottom bar's slots 0 and 2 are unlocked.
            assertEquals("101000", shown(slots(BottomSkillBar.class)));
            TestServer.tap(slots(BottomSkillBar.class).get(0));
            assertTrue(MenuScreen.instance.isVisible());
            MenuScreen.instance.hide();
            // A tap on a bar slot closes the bar, so the bottom bar is opened again before its
            // third slot can be tapped.
            TestServer.tap(tools.get(3));
            TestServer.tap(slots(BottomSkillBar.class).get(2));
            assertTrue(MarketScreen.instance.isVisible());
            MarketScreen.instance.hide();
        }
    }

    @Test
    public void theReadmeExampleSendsTheVipStateAtLoginSoStatusSlot87OpensTheVipPanel() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            sendExample(server, "connect");
            // status finds code 87's slot through StatusPanel.ids.
            TestServer.tap(status(87));
            assertTrue(VipPanel.instance.isVisible());
            VipPanel.instance.hide();
        }
    }
}
