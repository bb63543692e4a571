/*
 * Fills a Wire.Profile with player id, name, gold, gems, guild, formation, rank indexes and active
 * formation, adds the asked number of generated cards, then calls load so the app's player data
 * holds it.
 */
package app.ui;

import app.player.Wire;

import java.io.IOException;

/** A profile as the server sends it, read into PlayerData's: the fields the tests use. */
public final class Profiles {
    private Profiles() {
    }

    public static void load(int playerId, int gold, int gems, int guildId, int cards, byte[][] formation,
            byte[] ranks, int active) throws IOException {
        Wire.Profile p = new Wire.Profile();
        p.id = playerId;
        p.name = "Me";
        p.gold = gold;
        p.gems = gems;
        p.guildId = guildId;
        p.cards.clear();
        // Card i gets id 100+i, image 500+i and recover amount 20+i, so two cards give ids 100 and
        // 101.
        for (int i = 0; i < cards; i++) {
            Wire.Card c = new Wire.Card();
            c.id = 100 + i;
            c.name = "Card" + i;
            c.imageId = 500 + i;
            c.recoverAmount = 20 + i;
            p.cards.add(c::write);
        }
        p.formation = formation;
        p.rankIndexes = ranks;
        p.activeFormation = (byte) active;
        p.load();
    }
}
