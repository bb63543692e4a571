package engine.widget.image;

/** The bottom of the container chain: lists, grids, tabs, windows and popups extend it. */
public class ImageFrame extends DrawView {
    public ImageFrame() {
    }
}
