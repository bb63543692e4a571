package gui.style;

/** A skin name; member of the drawable chain. */
public class Skin extends engine.graphics.Skin {
}
