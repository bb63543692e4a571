package engine.widget;

import engine.ui.CountdownLabel;

/** Another name for a countdown label: a thin subclass in the text-widget chain. */
public class TimerLabel extends CountdownLabel {
    public TimerLabel(byte style) {
        super(style);
    }

    protected TimerLabel() {
    }
}
