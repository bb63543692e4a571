package app.ui.info;

/** The unit action button on one of the player's own units: asks, as in mode 1, to confirm acting on it. */
final class OwnedUnitButtonListener extends UnitButtonListener {
    OwnedUnitButtonListener(UnitInfoPanel panel) {
        super(panel);
    }
}
