package engine.ui;

import android.os.SystemClock;

import engine.widget.TextItem;

import java.util.Locale;

/** A caption and a number, or a time counting down; top of the number and timer names. */
public class NumberLabel extends TextItem {
    private String caption = "";
    private long value;
    /** When the countdown ends, in uptime milliseconds; 0 when the label shows a number. */
    private long endTime;

    /** Style 0 is the only one in use. */
    public NumberLabel(byte style) {
    }

    protected NumberLabel() {
    }

    public void setValue(long value) {
        this.value = value;
        endTime = 0;
        refreshText();
    }

    public void setCaption(String caption) {
        this.caption = caption == null ? "" : caption;
        refreshText();
    }

    /** Counts down from the given milliseconds. */
    public void setTime(long millis) {
        endTime = SystemClock.uptimeMillis() + Math.max(0, millis);
        refreshText();
    }

    public void setRemaining(long seconds) {
        setTime(seconds * 1000);
    }

    @Override
    public void tick() {
        super.tick();
        if (endTime > 0)
            refreshText();
    }

    private void refreshText() {
        String s = caption;
        if (endTime > 0) {
            long secs = (Math.max(0, endTime - SystemClock.uptimeMillis()) + 999) / 1000;
            s += String.format(Locale.ROOT, "%02d:%02d:%02d",
                    secs / 3600, secs / 60 % 60, secs % 60);
        } else {
            s += value;
        }
        if (!s.equals(text))
            setText(s);
    }
}
