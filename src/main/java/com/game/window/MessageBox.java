package com.game.window;

/** A message box under another name, whose create gives this type; the rest is engine.widget.MessageBox's. */
public class MessageBox extends engine.widget.MessageBox {
    protected MessageBox(String text) {
        super(text);
    }

    public static MessageBox create(String text) {
        return new MessageBox(text);
    }
}
