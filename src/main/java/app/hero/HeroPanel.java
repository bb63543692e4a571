package app.hero;

import app.player.PlayerData;
import data.role.CardInfo;
import engine.widget.Label;
import engine.widget.Panel;

/**
 * The hero the bag's equipment goes to (the player's first card): its name, shown beside the bag
 * once opened.
 */
public final class HeroPanel extends Panel {
    public static final HeroPanel INSTANCE = new HeroPanel();
    private final Label name = new Label("", -1, 18);

    private HeroPanel() {
        add(name);
        setVisible(false);
    }

    public CardInfo getHero() {
        CardInfo[] cards = PlayerData.instance.getProfile().getCards();
        return cards == null || cards.length == 0 ? null : cards[0];
    }

    @Override
    protected void onShow() {
        CardInfo hero = getHero();
        name.setText(hero == null ? "" : hero.getName());
    }
}
