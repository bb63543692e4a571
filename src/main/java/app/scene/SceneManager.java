package app.scene;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the world/map view: plain state that the handlers touching the map read and set
 * (the current map, the hero's walk target, the focused unit, the units by id). It draws nothing.
 */
public final class SceneManager {
    public static MapState currentMap = new MapState();
    private static final World world = new World();
    private static final Anchor anchor = new Anchor();
    private static final Map<Integer, Unit> units = new HashMap<>();

    private SceneManager() {
    }

    public static World getWorld() {
        return world;
    }

    /** The guide point the map marks. */
    public static Anchor getAnchor() {
        return anchor;
    }

    public static Unit getUnit(int id) {
        return units.get(id);
    }

    public static void putUnit(Unit unit) {
        units.put(unit.getInfo().getId(), unit);
    }

    /** The map shown: its id and status (0: the player may leave it). */
    public static final class MapState {
        public short id;
        public int status;

        public short getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }
    }

    /** The world: the hero, the unit in focus and the target to go to once a new map is in. */
    public static final class World {
        private final Hero hero = new Hero();
        public int focus;
        public Object pendingTarget;

        public Hero getHero() {
            return hero;
        }

        public void setFocus(int unitId) {
            focus = unitId;
        }
    }

    /** The player's figure on the map; moveTo sets where it walks to. */
    public static final class Hero {
        public int targetX, targetY;

        public void moveTo(int x, int y) {
            targetX = x;
            targetY = y;
        }
    }

    /** A point on the map. */
    public static final class Anchor {
        public short[] coordinates = new short[2];

        public short[] getCoordinates() {
            return coordinates;
        }
    }
}
