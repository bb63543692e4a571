package com.format;

/** An item text helper name: see com.text.Texts. */
public class ItemFormatter extends com.text.Texts {
}
