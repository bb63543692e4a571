/*
 * Robolectric tests of the name entry, player info and trade list panels. wire writes one item in
 * the order replies use, item turns that into an ItemInfo by writing it to bytes and reading it
 * back, and confirm checks the confirm box text, taps OK and returns the trade request that was
 * sent. The trade list tests feed items straight in through setItems, while the player info test
 * decodes a whole player record before showing it.
 */
package app.achievement;

import static app.task.OnScreen.find;
import static app.task.OnScreen.s;
import static app.task.OnScreen.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.game.app.R;
import com.game.app.TestServer;

import engine.widget.Button;
import engine.widget.Label;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Arrays;
import java.util.List;

import model.info.ItemInfo;
import model.info.PlayerInfo;

/**
 * Each test runs its own TestServer and works on singleton panels, hiding them before the server
 * closes.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerDialogsTest {
    /** An item as it arrives. */
    static TestServer.Fields wire(int id, String name, int rarity, boolean owned) {
        // Item field order: int id, UTF name, rarity byte, owned flag, then the fixed ints 4 and
        // 9.
        return out -> {
            out.writeInt(id);
            out.writeUTF(name);
            out.writeByte(rarity);
            out.writeBoolean(owned);
            out.writeInt(4);
            out.writeInt(9);
        };
    }

    static ItemInfo item(int id, String name, int rarity, boolean owned) throws Exception {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // The bytes go through ItemInfo.read, so the object holds exactly what a reply with these
        // fields would give.
        wire(id, name, rarity, owned).write(new DataOutputStream(buf));
        ItemInfo item = new ItemInfo();
        item.read(new DataInputStream(new ByteArrayInputStream(buf.toByteArray())));
        return item;
    }

    /** Taps the OK of the confirm box showing this text; returns the trade request sent. */
    static DataInputStream confirm(TestServer server, String text) throws Exception {
        assertTrue(texts().contains(text));
        // The text is asserted before OK is tapped, so a wrong box fails here rather than at the
        // request. The caller reads the item id and the mode byte from the returned body.
        TestServer.tap(find(Button.class, s(R.string.tl)));
        return server.expect(TradeConfirmListener.TRADE);
    }

    @Test
    public void nameDialogChecksTheNameAndSendsIt() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            NameEntryPanel panel = NameEntryPanel.instance;
            panel.show();
            Button submit = find(Button.class, s(R.string.et));
            TestServer.tap(submit);
            assertTrue(texts().contains(s(R.string.ez)));
            panel.nameField.setText("abcdef");
            TestServer.tap(submit);
            assertTrue(texts().contains(s(R.string.ey)));
            assertTrue(panel.isShowing());

            panel.nameField.setText("abcde");
            TestServer.tap(submit);
            DataInputStream body = server.expect(12544);
            assertEquals("abcde", body.readUTF());
            assertEquals(2, body.readInt());
            assertFalse(panel.isShowing());

            // cancel and the title bar's close button hide it
            panel.show();
            TestServer.tap(find(Button.class, s(R.string.bV)));
            assertFalse(panel.isShowing());
            panel.show();
            // The title bar's close button is taken to be the first button with empty text.
            TestServer.tap(find(Button.class).stream().filter(b -> b.getText().isEmpty()).findFirst().get());
            assertFalse(panel.isShowing());
        }
    }

    @Test
    public void playerInfoShowsThePlayerAndItsItems() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            // A player record: name, byte 2, "Knight", short 12, the ints 30, 100, 50 and 80,
            // "Away", an item count of 1, then one item in wire's order (id 33, "Ring", rarity 3,
            // owned, 2, 7).
            DataOutputStream out = new DataOutputStream(buf);
            out.writeUTF("Ann");
            out.writeByte(2);
            out.writeUTF("Knight");
            out.writeShort(12);
            out.writeInt(30);
            out.writeInt(100);
            out.writeInt(50);
            out.writeInt(80);
            out.writeUTF("Away");
            out.writeShort(1);
            out.writeInt(33);
            out.writeUTF("Ring");
            out.writeByte(3);
            out.writeBoolean(true);
            out.writeInt(2);
            out.writeInt(7);
            PlayerInfo player = new PlayerInfo();
            player.read(new DataInputStream(new ByteArrayInputStream(buf.toByteArray())));

            PlayerInfoPanel panel = PlayerInfoPanel.instance;
            panel.setPlayer(player);
            panel.refresh();
            panel.show();
            List<String> shown = texts();
            // The name line joins "Ann", the tQ string, the byte 2 and "]". The pairs 30/100 and
            // 50/80 come from the four ints in the order written.
            assertTrue(shown.contains("Ann" + s(R.string.tQ) + 2 + "]"));
            assertTrue(shown.containsAll(Arrays.asList("Knight", 12 + s(R.string.fF), "30/100", "50/80", "Away")));
            assertTrue(shown.containsAll(Arrays.asList("Ring", "2", "Rare", "7")));

            // a press on the item row lists it for trade (mode 1: the first button)
            TestServer.tap(find(Label.class, "Ring"));
            assertTrue(TradeListPanel.instance.isShowing());
            TestServer.tap(find(Button.class, s(R.string.iv)));
            DataInputStream trade = confirm(server, s(R.string.mc) + "Ring" + s(R.string.sQ));
            assertEquals(33, trade.readInt());
            assertEquals(1, trade.readByte());
            TradeListPanel.instance.hide();
            // The trade list is hidden first, so the first empty-text button found is the player
            // panel's close button.
            TestServer.tap(find(Button.class).stream().filter(b -> b.getText().isEmpty()).findFirst().get());
            assertFalse(panel.isShowing());
        }
    }

    @Test
    public void tradeListSortsByRarityAndOffersByMode() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            TradeListPanel panel = TradeListPanel.instance;
            panel.setItems((byte) 0, new ItemInfo[] {
                item(1, "C", 3, true), item(2, "B1", 2, true), item(3, "A", 1, false), item(4, "B2", 2, false)});
            panel.show();
            List<String> names = texts();
            names.retainAll(Arrays.asList("A", "B1", "B2", "C"));
            assertEquals(Arrays.asList("A", "B1", "B2", "C"), names);
            // mode 0: rarity 2 sells; rarity 3 is offered only while fewer than two rarity-2 items
            assertEquals(2, find(Button.class).stream().filter(b -> b.getText().equals(s(R.string.iT))).count());
            assertTrue(find(Button.class).stream().noneMatch(b -> b.getText().equals(s(R.string.iv))));

            // The first iT button belongs to B1, the first rarity-2 row, so the request holds id 2
            // and mode 0.
            TestServer.tap(find(Button.class, s(R.string.iT)));
            DataInputStream trade = confirm(server, s(R.string.mf) + "B1" + s(R.string.mg));
            assertEquals(2, trade.readInt());
            assertEquals(0, trade.readByte());

            // With only one rarity-2 item left, C's iv button now appears.
            panel.setItems((byte) 0, new ItemInfo[] {item(1, "C", 3, true), item(2, "B1", 2, true)});
            TestServer.tap(find(Button.class, s(R.string.iv)));
            trade = confirm(server, s(R.string.md) + "C" + s(R.string.me));
            assertEquals(1, trade.readInt());
            assertEquals(0, trade.readByte());

            // the reply, C lowered to rarity 2, puts it among the sellers
            server.send(TradeConfirmListener.TRADE, wire(1, "C", 2, true));
            assertEquals(2, find(Button.class).stream().filter(b -> b.getText().equals(s(R.string.iT))).count());
            TestServer.tap(find(Button.class).stream().filter(b -> b.getText().isEmpty()).findFirst().get());
            assertFalse(panel.isShowing());
        }
    }

    @Test
    public void noItemsTakeTheOldRowsAway() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            TradeListPanel panel = TradeListPanel.instance;
            // A later setItems with null must remove the rows already shown.
            panel.setItems((byte) 1, new ItemInfo[] {item(1, "C", 3, true)});
            panel.show();
            panel.setItems((byte) 1, null);
            assertFalse(texts().contains("C"));
            panel.hide();
        }
    }
}
