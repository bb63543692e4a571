package engine.graphics;

import engine.style.Background;

/** An image name; member of the drawable chain. */
public class Image extends Background {
}
