package engine.ui;

/** A toast under another name: all of it is engine.ui.Toast's. */
public class Alert extends Toast {
}
