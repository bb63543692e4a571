package app.ui.info;

import gui.widget.arrange.Arrangement;

import engine.widget.OptionGroup;

import java.util.ArrayList;
import java.util.List;

/** The choices of a SelectionDialog, one selected; each choice stands for an id. */
final class Selector extends OptionGroup {
    private final List<Integer> ids = new ArrayList<>();

    Selector() {
        super((byte) 0, Arrangement.COLUMN);
    }

    void addChoice(int id, String text) {
        ids.add(id);
        addOption(text, -1, 18);
    }

    int getSelectedId() {
        return ids.get(getSelection()[0]);
    }
}
