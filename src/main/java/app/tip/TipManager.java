package app.tip;

/** The tip manager under another name: all of it is app.ui.tip.TipManager's. */
public class TipManager extends app.ui.tip.TipManager {
}
