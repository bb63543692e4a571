package app.ui.hud;

/** A gradient through four colours, left to right or, after setVertical, top to bottom. */
public class ColorGradient extends ColorStyle {
    protected ColorGradient() {
    }

    public ColorGradient(int c0, int c1, int c2, int c3) {
        gradient = new int[] {c0, c1, c2, c3};
    }

    public void setVertical() {
        vertical = true;
        shader = null;
    }

    /** Makes the gradient afresh on the next draw. */
    public void build() {
        shader = null;
    }
}
