package engine.widget;

import engine.core.event.Event;
import engine.event.listener.ActionListener;
import engine.ui.CheckBox;

import java.util.ArrayList;
import java.util.List;

/** Options of which one is selected, each a check box in a panel that takes the tap. */
public class OptionGroup extends ImageButton {
    private final List<CheckBox> options = new ArrayList<>();
    /** Holds the option panels, arranged by the layout constant. */
    private Panel box;
    private int selected;
    private ActionListener selectListener;

    /** Style 0 is the only one in use. */
    public OptionGroup(byte style, Enum<?> layout) {
        box = new Panel(layout);
        box.fillParent();
        add(box);
    }

    protected OptionGroup(String text) {
        super(text);
    }

    /** Adds an option; the panel returned holds it, for the caller to size and place. */
    public Panel addOption(String text, int color, int size) {
        final int index = options.size();
        CheckBox option = new CheckBox(text, (byte) 0);
        option.setClickable(false);
        option.setTextColor(color);
        option.setTextSize(size);
        option.setChecked(index == selected);
        options.add(option);
        Panel panel = new Panel();
        panel.add(option);
        panel.setOnClick(new ActionListener() {
            @Override
            public void onEvent(Event e) {
                select(index);
                e.consume();
            }
        });
        box.add(panel);
        return panel;
    }

    /** Keeps the size rules the caller set: the options fill the group, they do not size it. */
    @Override
    public void pack() {
    }

    private void select(int index) {
        selected = index;
        for (int i = 0; i < options.size(); i++)
            options.get(i).setChecked(i == index);
        fire(selectListener);
    }

    /** The selected option's index, as the one entry. */
    public byte[] getSelection() {
        return new byte[] {(byte) selected};
    }

    public void setOnSelect(ActionListener l) {
        selectListener = l;
    }
}
