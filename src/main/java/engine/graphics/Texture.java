package engine.graphics;

import engine.gfx.Image;

/** A texture name (an image); member of the drawable chain. */
public class Texture extends Image {
}
