package com.text;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.TreeMap;

/**
 * Text helpers: a plain description of a data object (its name, its description, then its other
 * simple values, read through its getters) and the tables of tier and attribute names.
 */
public class Texts {
    /** Tier names by level / 10, up to level 150. */
    public static final String[] TIER_NAMES = {
        "Tier 1 ", "Tier 2 ", "Tier 3 ", "Tier 4 ", "Tier 5 ", "Tier 6 ", "Tier 7 ", "Tier 8 ",
        "Tier 9 ", "Tier 10 ", "Tier 11 ", "Tier 12 ", "Tier 13 ", "Tier 14 ", "Tier 15 "
    };
    public static final String[] GRADES = TIER_NAMES;
    /** Attribute names by attribute type. */
    public static final String[] ATTRIBUTE_NAMES = {
        "Attack ", "Defence ", "Health ", "Speed ", "Critical ", "Dodge ", "Accuracy ", "Block ",
        "Magic ", "Resistance "
    };
    public static final String[] ATTRIBUTES = ATTRIBUTE_NAMES;

    /**
     * Describes o: a text, number or constant as itself; an array line by line; any other object
     * as its name, its description, then "field: value" for its other simple getters.
     */
    public static String describe(Object o) {
        if (o == null)
            return "";
        if (o instanceof CharSequence || o instanceof Number || o instanceof Enum || o instanceof Boolean)
            return o.toString();
        StringBuilder sb = new StringBuilder();
        if (o instanceof Object[]) {
            for (Object e : (Object[]) o)
                sb.append(sb.length() > 0 ? "\n" : "").append(describe(e));
            return sb.toString();
        }
        Object name = read(o, "getName"), text = read(o, "getDescription");
        if (name != null)
            sb.append(name);
        if (text != null)
            sb.append(sb.length() > 0 ? "\n" : "").append(text);
        Map<String, Object> values = new TreeMap<>();
        for (Method m : o.getClass().getMethods()) {
            String n = m.getName();
            Class<?> t = m.getReturnType();
            if (m.getParameterCount() == 0 && n.startsWith("get") && n.length() > 3 && !n.endsWith("Id")
                    && !n.equals("getName") && !n.equals("getDescription") && !n.equals("getClass")
                    && (t.isPrimitive() || t == String.class) && t != void.class)
                values.put(Character.toLowerCase(n.charAt(3)) + n.substring(4), read(o, n));
        }
        for (Map.Entry<String, Object> e : values.entrySet())
            sb.append(sb.length() > 0 ? "\n" : "").append(e.getKey()).append(": ").append(e.getValue());
        return sb.length() > 0 ? sb.toString() : o.toString();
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
