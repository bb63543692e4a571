package app.dialog;

/** The class whose assertion status the item request actions read; it holds nothing else. */
final class CardActionPanel {
    private CardActionPanel() {
    }
}
