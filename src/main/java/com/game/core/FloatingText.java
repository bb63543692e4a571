package com.game.core;

import engine.ui.Toast;

/** A toast under another name: all of it is engine.ui.Toast's. */
public class FloatingText extends Toast {
}
