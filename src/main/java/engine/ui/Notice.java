package engine.ui;

/** A toast under another name: all of it is engine.ui.Toast's. */
public class Notice extends Toast {
}
