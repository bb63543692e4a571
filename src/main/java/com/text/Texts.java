package com.text;

import data.card.Card;
import data.card.Slot;
import model.item.ItemStats;
import proto.social.PlayerInfo;

import java.lang.reflect.Method;

/**
 * Text helpers: a plain description of a data object (its name and its description) and the
 * tables of tier and attribute names.
 */
public class Texts {
    /** Tier names by level / 10, up to level 150; the step within the tier follows. */
    public static final String[] TIER_NAMES = {
        "Tier 1 Lv ", "Tier 2 Lv ", "Tier 3 Lv ", "Tier 4 Lv ", "Tier 5 Lv ", "Tier 6 Lv ", "Tier 7 Lv ",
        "Tier 8 Lv ", "Tier 9 Lv ", "Tier 10 Lv ", "Tier 11 Lv ", "Tier 12 Lv ", "Tier 13 Lv ", "Tier 14 Lv ",
        "Tier 15 Lv "
    };
    public static final String[] GRADES = TIER_NAMES;
    /** Attribute names by attribute type. */
    public static final String[] ATTRIBUTE_NAMES = {
        "Attack ", "Defence ", "Health ", "Speed ", "Critical ", "Dodge ", "Accuracy ", "Block ",
        "Magic ", "Resistance "
    };
    public static final String[] ATTRIBUTES = ATTRIBUTE_NAMES;

    /**
     * Describes o as a player reads it: a text, number or constant as itself; an item's level
     * (ItemStats) as its tier, step and level word; a slot as the item in it; any other object as
     * its name, then its description (an item's is its recipe's text, a player's his level).
     */
    public static String describe(Object o) {
        if (o == null)
            return "";
        if (o instanceof CharSequence || o instanceof Number || o instanceof Enum || o instanceof Boolean)
            return o.toString();
        if (o instanceof ItemStats) {
            // as the refine window's slot rows split it: 25 is TIER_NAMES[2] step 5, 30 TIER_NAMES[2] step 10
            int level = ((ItemStats) o).getLevel() - 1;
            return TIER_NAMES[level / 10] + (level % 10 + 1)
                    + com.game.app.GameApp.get().getString(com.game.app.R.string.fF);
        }
        if (o instanceof Slot)
            return describe(((Slot) o).getCard());
        StringBuilder sb = new StringBuilder();
        Object name = read(o, "getName"), text = read(o, "getDescription");
        if (o instanceof Card)
            text = ((Card) o).getRecipe().getDescription();
        if (o instanceof PlayerInfo)
            text = com.game.app.GameApp.get().getString(com.game.app.R.string.ks)
                    + ((PlayerInfo) o).getLevel();
        if (name != null)
            sb.append(name);
        if (text != null && !text.toString().isEmpty())
            sb.append(sb.length() > 0 ? "\n" : "").append(text);
        return sb.toString();
    }

    /** Whether o has a public method of that name taking no arguments. */
    public static boolean has(Object o, String getter) {
        return method(o, getter) != null;
    }

    /** The value of o's public no-argument method of that name; null if o or the method is missing. */
    public static Object read(Object o, String getter) {
        Method m = method(o, getter);
        try {
            return m == null ? null : m.invoke(o);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    private static Method method(Object o, String name) {
        if (o == null)
            return null;
        try {
            return o.getClass().getMethod(name);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
