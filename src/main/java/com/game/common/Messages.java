package com.game.common;

import engine.ui.Toast;

/** A toast under another name: all of it is engine.ui.Toast's. */
public class Messages extends Toast {
}
