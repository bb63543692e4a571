package model.item;

import engine.core.net.OutgoingPacket.Body;
import model.source.ItemSource;
import proto.common.ItemData;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * An item's level (grade), its attributes (type, value, upper limit; a negative type is an open
 * attribute) and its recipe: a text, the ingredients with where to find them and how many of each.
 * The other name is game.item.Recipe, its subclass.
 */
public class ItemStats implements Body {
    private int level;
    private byte[] types = new byte[0];
    private int[] values = new int[0];
    private int[] limits = new int[0];
    private String description;
    private ItemType[] ingredients = new ItemType[0];
    private ItemSource[] sources = new ItemSource[0];
    private byte[] amounts = new byte[0];

    public int getLevel() { return level; }

    public int getGrade() { return level; }

    public byte[] getTypes() { return types; }

    public byte[] getAttributeTypes() { return types; }

    public int[] getValues() { return values; }

    public int[] getAttributeValues() { return values; }

    public int[] getAttributeLimits() { return limits; }

    public String getDescription() { return description; }

    public ItemType[] getIngredients() { return ingredients; }

    public ItemSource[] getSources() { return sources; }

    public byte[] getAmounts() { return amounts; }

    @Override
    public void read(DataInputStream in) throws IOException {
        level = in.readInt();
        types = Body.readBytes(in);
        values = readInts(in);
        limits = readInts(in);
        description = Body.readString(in);
        ingredients = Body.readArray(in, new ItemData[0], ItemData::new);
        sources = Body.readArray(in, new ItemSource[0], ItemSource::new);
        amounts = Body.readBytes(in);
    }

    private static int[] readInts(DataInputStream in) throws IOException {
        int[] a = new int[in.readShort()];
        for (int i = 0; i < a.length; i++)
            a[i] = in.readInt();
        return a;
    }
}
