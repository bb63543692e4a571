package com.game.base;

import engine.ui.Toast;

/** A toast under another name: all of it is engine.ui.Toast's. */
public class MessageToast extends Toast {
}
