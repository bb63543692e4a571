package com.game.gui;

import engine.display.Screen;

/** The display under this name; see engine.display.Screen. */
public class Display extends Screen {
}
