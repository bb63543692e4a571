/*
 * Checks how a profile update's card section changes the held cards and what it tells the player.
 * The profile holds the lead card (id 5, level 12) and card 6 at level 3. The first update raises
 * the lead's level to 15 and card 6's to 4; the second gives the lead star 2 and level 16.
 * listen() records the posted events and tip() reads the shown tip.
 */
package app.player;

import static app.player.PlayerSyncTest.s;
import static app.player.PlayerSyncTest.tip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.game.app.R;
import com.game.app.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import proto.player.CardInfo;

import java.util.List;

/** A card's changes in a profile update: copied into the card; the lead card's are told. */
@RunWith(RobolectricTestRunner.class)
public class CardDeltaTest {
    @Test
    public void changesAreCopiedAndTheLeadCardsLevelAndStarAreTold() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            Wire.Profile p = new Wire.Profile();
            p.cards.add(out -> Wire.card(out, 6, "Side", 1, 3, 0, Wire.ID));
            server.send(PlayerSync.PROFILE, p::write);
            List<Short> got = PlayerSyncTest.listen((short) 4098, (short) 12299);
            // lead: power, level 12 -> 15, skill slots; the other card: level 3 -> 4
            server.send(PlayerSync.UPDATE, out -> {
                // Bit 14 of the update mask selects the card section, here with two card entries.
                out.writeInt(1 << 14);
                out.writeShort(2);
                out.writeInt(Wire.CARD);
                // The lead's own mask: bits 9, 13 and 17 carry the power 700, the level 15 and an
                // empty slot list, in that order.
                out.writeInt(1 << 9 | 1 << 13 | 1 << 17);
                out.writeInt(700);
                out.writeInt(15);
                out.writeShort(0);
                out.writeInt(6);
                out.writeInt(1 << 13);
                out.writeInt(4);
            });
            CardInfo lead = PlayerData.instance.getProfile().getCard(Wire.CARD);
            assertEquals(15, lead.getLevel());
            assertEquals(700, lead.getPower());
            assertEquals(4, PlayerData.instance.getProfile().getCard(6).getLevel());
            // Only the lead's level gain is told: 15 - 12 = 3.
            assertEquals(s(R.string.gX) + 3 + s(R.string.ft), tip());
            // Only 12299 is posted; 4098 is not.
            assertEquals("[12299]", got.toString());

            // star with level: the new star is told instead of the gain
            server.send(PlayerSync.UPDATE, out -> {
                out.writeInt(1 << 14);
                out.writeShort(1);
                out.writeInt(Wire.CARD);
                // Bits 0 and 13: the star 2 comes before the level 16, and the tip names the star
                // instead of the gain of 1.
                out.writeInt(1 | 1 << 13);
                out.writeShort(2);
                out.writeInt(16);
            });
            assertEquals(s(R.string.kM) + 2 + s(R.string.bh), tip());
            assertEquals("[12299, 4098]", got.toString());

            // Each rarity from 1 to 6 must produce an icon.
            for (int rarity = 1; rarity <= 6; rarity++) {
                int r = rarity;
                assertNotNull(PlayerDeltaApplier.createIcon(app.dialog.Wire.read(new CardInfo(),
                        out -> Wire.card(out, 1, "x", r, 1, 0, 1))));
            }
        }
    }
}
