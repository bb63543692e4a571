package com.text;

/** A text table name: see com.text.Texts. */
public class Names extends Texts {
}
