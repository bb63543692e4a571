package com.game.engine.display;

/** The display under this name; see engine.display.Screen. */
public class Screen extends engine.display.Screen {
}
