package app.core;

import engine.ui.Toast;

/**
 * Stand-in for the world view's director: it holds the camera position that screens set and shows
 * their messages as toasts. There is no world view in this project to move.
 */
public final class Director {
    private static final Director INSTANCE = new Director();
    private final Camera camera = new Camera();

    /** Where the world view looks. */
    public static final class Camera {
        private int x, y;

        public void moveTo(int x, int y) {
            this.x = x;
            this.y = y;
        }

        public int getX() { return x; }

        public int getY() { return y; }
    }

    private Director() {
    }

    public static Director getInstance() {
        return INSTANCE;
    }

    public Camera getCamera() {
        return camera;
    }

    public void showMessage(String text) {
        Toast.show(text);
    }
}
