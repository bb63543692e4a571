package app.achievement;

/** Item rarities, from 1. */
final class Rarity {
    /** Rarity names, indexed by rarity - 1. */
    static final String[] names = {"Common", "Uncommon", "Rare", "Epic", "Legendary"};

    private Rarity() {
    }
}
