package com.game.ui;

import engine.widget.MessageBox;

/** A message box under another name: all of it is engine.widget.MessageBox's. */
public class Dialogs extends MessageBox {
}
