/*
 * Robolectric test of the guild member panel. It pushes the hero first, opens the panel, answers
 * request 12588 with reply 12589 written by guild, then checks the shown texts, which tier cards
 * are enabled, the tier request, a member lookup through 12591, and that hiding the panel drops
 * the loaded data.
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

import engine.widget.Label;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.DataOutputStream;
import java.io.IOException;

import model.hero.Hero;

/** The guild dialog (it comes in with PlayerData). */
@RunWith(RobolectricTestRunner.class)
public class GuildDialogTest {
    /**
     * The reply in wire order: short 7, ints 40 and 90, a member count of 2 followed by two id and
     * name pairs (11 "Bo", 12 "Cy"), a short 2 with the bytes 2 and 0, a short 2, and the ints 500
     * and 40. The test expects 7 with the fF suffix, "40/90", and member names shown with a
     * leading space.
     */
    static void guild(DataOutputStream out) throws IOException {
        out.writeShort(7);
        out.writeInt(40);
        out.writeInt(90);
        out.writeShort(2);
        out.writeInt(11);
        out.writeUTF("Bo");
        out.writeInt(12);
        out.writeUTF("Cy");
        out.writeShort(2);
        out.writeByte(2);
        out.writeByte(0);
        out.writeShort(2);
        out.writeInt(500);
        out.writeInt(40);
    }

    @Test
    public void guildDialogShowsGuildMembersAndTiers() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            // the hero, pushed at login before the guild is looked at
            server.send(Hero.HERO, out -> {
                out.writeByte(1);
                out.writeShort(1);
                out.writeShort(74);
            });
            GuildMemberPanel panel = GuildMemberPanel.instance;
            panel.open();
            server.expect(12588);
            server.send(12589, GuildDialogTest::guild);
            assertTrue(texts().contains(7 + s(R.string.fF)));
            assertTrue(texts().contains("40/90"));
            assertTrue(texts().contains(" Bo"));
            assertTrue(texts().contains(s(R.string.ic) + "@{#FFFFFF00|" + s(R.string.if_) + "}],"
                    + s(R.string.ih) + "+@{#FFFFFF00|500}" + s(R.string.ii)));
            // rank 1 with quest 74 done: tiers 0 and 1
            TierCard[] cards = find(TierCard.class).toArray(new TierCard[0]);
            assertTrue(cards[0].button.isEnabled());
            assertTrue(cards[1].button.isEnabled());
            assertFalse(cards[2].button.isEnabled());
            assertTrue(texts().contains(s(R.string.go) + 20 + s(R.string.qc)));

            // Card 2 is disabled and is tapped first. The expect that follows assumes only the
            // card 1 tap produced a 12587, carrying quest 74 as a short.
            TestServer.tap(cards[2].button);
            TestServer.tap(cards[1].button);
            assertEquals(74, server.expect(12587).readShort());

            // a member's name asks for the player and shows it
            TestServer.tap(find(Label.class, " Cy"));
            // The request carries member Cy's id 12 as an int. The reply comes back under the same
            // number, as a player record filled mostly with zeros and empty strings.
            assertEquals(12, server.expect(12591).readInt());
            server.send(12591, out -> {
                out.writeUTF("Cy");
                out.writeByte(0);
                out.writeUTF("");
                out.writeShort(3);
                out.writeInt(0);
                out.writeInt(0);
                out.writeInt(0);
                out.writeInt(0);
                out.writeUTF("");
                out.writeShort(0);
            });
            assertTrue(PlayerInfoPanel.instance.isShowing());
            PlayerInfoPanel.instance.hide();

            // hiding drops the data: the next open asks again
            panel.hide();
            // After the hide, opening the panel again must send 12588 again.
            panel.open();
            server.expect(12588);
            panel.hide();
        }
    }
}
