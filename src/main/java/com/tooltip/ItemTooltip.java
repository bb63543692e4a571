package com.tooltip;

/** An item tooltip text name: see com.text.Texts. */
public class ItemTooltip extends com.text.Texts {
}
