package com.game.core;

/** The main view (the display) under this name; see engine.display.Screen. */
public class MainView extends engine.display.Screen {
}
