package com.text;

/** A text helper name: see com.text.Texts. */
public class CardText extends Texts {
}
