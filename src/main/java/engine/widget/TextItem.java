package engine.widget;

import engine.ui.MultilineLabel;

/** Another name for a text item: a thin subclass in the text-widget chain. */
public class TextItem extends MultilineLabel {
    public TextItem(String text, int color, int size) {
        super(text, color, size);
    }

    protected TextItem() {
    }
}
