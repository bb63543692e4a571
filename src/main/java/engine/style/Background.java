package engine.style;

import gui.style.Skin;

/** A background name; member of the drawable chain. */
public class Background extends Skin {
}
