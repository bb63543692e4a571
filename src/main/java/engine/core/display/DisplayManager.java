package engine.core.display;

/** The display, which shows popups and drags, under this name; see engine.display.Screen. */
public class DisplayManager extends engine.display.Screen {
}
