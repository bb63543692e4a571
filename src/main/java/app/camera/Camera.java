package app.camera;

/** Stand-in for the map camera (see app.scene.SceneManager): the map point at the screen's corner. */
public final class Camera {
    public static final Camera INSTANCE = new Camera();
    public int x, y;

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
