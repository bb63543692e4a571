package app.scene;

/** Stand-in for a unit on the map (see SceneManager): its position and its id. */
public final class Unit {
    private final Info info = new Info();
    private final int x, y;

    public Unit(int id, int x, int y) {
        info.id = id;
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public Info getInfo() {
        return info;
    }

    /** What the unit is. */
    public static final class Info {
        private int id;

        public int getId() {
            return id;
        }
    }
}
