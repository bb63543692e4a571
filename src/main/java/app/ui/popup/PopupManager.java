package app.ui.popup;

import app.ui.tip.TipManager;

/** The tip manager under another name: all of it is app.ui.tip.TipManager's. */
public class PopupManager extends TipManager {
}
