package engine.core.display;

/** The display under this name; see engine.display.Screen. */
public class Display extends engine.display.Screen {
}
