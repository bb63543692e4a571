package model.attribute;

import model.item.Attribute;

/** The attribute names and colours under the home screen's names; see model.item.Attribute. */
public class AttributeInfo extends Attribute {
    public static final String[] names = NAMES;
    public static final String[] colors = COLORS;
}
