/*
 * Checks that PlayerData follows the server's profile, update and status packets. Each test starts
 * a TestServer and sends a profile built by Wire, then sends packets whose masks or counts choose
 * the fields that follow. listen() records the events posted to the shared dispatcher, and tip()
 * reads the tooltip text, so the tests can check both stored values and what the player is told.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.game.app.GameApp;
import com.game.app.R;
import com.game.app.TestServer;

import engine.core.event.Event;
import engine.core.event.EventDispatcher;
import engine.event.listener.ActionListener;
import engine.widget.TextBlock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import proto.player.PlayerProfile;

import java.util.ArrayList;
import java.util.List;

/** PlayerData kept in step with the server's profile, update and status packets. */
@RunWith(RobolectricTestRunner.class)
public class PlayerSyncTest {
    /** Registers for the codes and keeps those that reach it, in order. */
    static List<Short> listen(short... codes) {
        // The listeners are never unregistered, so every matching event posted afterwards is
        // appended in arrival order.
        List<Short> got = new ArrayList<>();
        for (short code : codes)
            EventDispatcher.getInstance().register(code, new ActionListener() {
                @Override
                public void onEvent(Event e) {
                    got.add(e.type);
                }
            });
        return got;
    }

    static String tip() {
        // Assumes the tip's content is a TextBlock; any other content makes the cast throw.
        return ((TextBlock) app.tooltip.TipManager.getInstance().getContent()).getText();
    }

    static String s(int id) {
        return GameApp.getInstance().getString(id);
    }

    @Test
    public void playerUpdateStoresValuesPostsEventsAndShowsGains() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            server.send(PlayerSync.PROFILE, out -> Wire.profile(out, new byte[0]));
            PlayerProfile profile = PlayerData.instance.getProfile();
            assertEquals("Player", profile.getName());
            assertEquals(Wire.GOLD, profile.getGold());
            // Resource type 8 starts at 25999 because Wire.Profile writes that entry.
            assertEquals(25999, PlayerData.instance.findEntry((byte) 8).getAmount());

            List<Short> got = listen((short) 4096, (short) 4097, (short) 4100, (short) 4104);
            // gold +30, gems down 10, energy 150 -> 170; honor unchanged
            server.send(PlayerSync.UPDATE, out -> {
                // Mask bits 0, 1 and 19 select gold, gems and energy, and their values follow in
                // that order.
                out.writeInt(1 | 1 << 1 | 1 << 19);
                out.writeInt(Wire.GOLD + 30);
                out.writeInt(Wire.GEMS - 10);
                out.writeShort(170);
            });
            assertEquals(Wire.GOLD + 30, profile.getGold());
            assertEquals(Wire.GEMS - 10, profile.getGems());
            assertEquals(170, profile.getEnergy());
            assertEquals(Wire.EXP, profile.getExp());
            // Exp is not in the mask, so it keeps its value and posts no event; 4104 never
            // arrives.
            assertEquals("[4096, 4097, 4100]", got.toString());
            // The last gain shown is the energy's: a drop shows none.
            assertEquals(s(R.string.gX) + 20 + s(R.string.tK), tip());

            server.send(PlayerSync.UPDATE, out -> {
                out.writeInt(1);
                out.writeInt(Wire.GOLD + 80);
            });
            // Gold goes from 150 to 200, so the gain told is 50.
            assertEquals(s(R.string.gX) + 50 + s(R.string.gW), tip());
        }
    }

    @Test
    public void statusUpdateSetsAmountsAndType8PostsItsEvent() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            server.send(PlayerSync.PROFILE, out -> Wire.profile(out, new byte[0]));
            List<Short> got = listen((short) 4102);
            server.send(PlayerSync.STATUS, out -> {
                // The status body is a count, then a type byte and an int amount for each entry.
                out.writeShort(3);
                out.writeByte(9);
                out.writeInt(2);
                out.writeByte(8);
                out.writeInt(26000);
                out.writeByte(4);
                out.writeInt(60);
            });
            assertEquals(2, PlayerData.instance.findEntry((byte) 9).getAmount());
            assertEquals(26000, PlayerData.instance.findEntry((byte) 8).getAmount());
            // A type the inventory lacks is not stored.
            assertEquals(0, PlayerData.instance.findEntry((byte) 4).getAmount());
            assertEquals("[4102]", got.toString());
            // Type 8 rises from 25999 to 26000, a gain of 1; type 9 drops from 7 to 2, so no tip
            // is shown for it.
            assertEquals(s(R.string.gX) + 1 + s(R.string.tR), tip());

            // A lower amount still posts 4102, with no tip.
            app.tooltip.TipManager.getInstance().dismiss();
            server.send(PlayerSync.STATUS, out -> {
                out.writeShort(1);
                out.writeByte(8);
                out.writeInt(5);
            });
            assertEquals(5, PlayerData.instance.findEntry((byte) 8).getAmount());
            assertEquals("[4102, 4102]", got.toString());
            assertFalse(app.tooltip.TipManager.getInstance().isVisible());
            // Unknown type 4 added no entry: the inventory still has types 8 and 9.
            assertTrue(PlayerData.instance.getInventory().getEntries().length == 2);
        }
    }

    @Test
    public void removingACardKeepsTheOthers() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            // The profile holds the lead card and two copies of card 6.
            Wire.Profile p = new Wire.Profile();
            p.cards.add(out -> Wire.card(out, 6, "Side", 1, 3, 0, Wire.ID));
            p.cards.add(out -> Wire.card(out, 6, "Side", 1, 3, 0, Wire.ID));
            server.send(PlayerSync.PROFILE, p::write);
            // a card not held, then one held twice
            for (int id : new int[] {7, 6})
                server.send(PlayerSync.UPDATE, out -> {
                    // Bit 20 selects removal; one byte follows before the card body, here 1.
                    out.writeInt(1 << 20);
                    out.writeByte(1);
                    Wire.card(out, id, "Side", 1, 3, 0, Wire.ID);
                });
            // Removing id 7 changes nothing and removing id 6 takes both copies, leaving only the
            // lead card.
            assertEquals(1, PlayerData.instance.getProfile().getCards().length);
            assertEquals(Wire.CARD, PlayerData.instance.getProfile().getCards()[0].getId());
        }
    }

    @Test
    public void namedValuesReadZeroAfterAReset() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            // After a reset a named value reads 0; the profile is sent afterwards so the player
            // data is filled again.
            PlayerData.instance.reset();
            assertEquals(0, PlayerData.instance.getValueByName("rank"));
            server.send(PlayerSync.PROFILE, out -> Wire.profile(out, new byte[0]));
        }
    }
}
