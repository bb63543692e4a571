package engine.widget;

import engine.ui.FormattedLabel;

/** Rich, multi-line text: the label that wraps its markup to a width; top of the rich-text names. */
public class TextBlock extends FormattedLabel {
    public TextBlock() {
    }

    public TextBlock(String text) {
        super(text);
    }

    public TextBlock(String text, int color, int size) {
        super(text, color, size);
    }

    /** Lets the text wrap to the width. */
    public void setMultiline() {
        singleLine = false;
        changed();
    }

    public void wrapText() {
        setMultiline();
    }

    public void setLineSpacing(int spacing) {
        lineSpacing = spacing;
        changed();
    }

    /** The widest the block grows before its text wraps. */
    public void setMaxWidth(int width) {
        maxWidth = width;
        changed();
    }

    /** Sizes the block to its text now, so its width and height are known before layout. */
    @Override
    public void pack() {
        super.pack();
        changed();
    }

    /** The height of the whole text, padding included. */
    public int getContentHeight() {
        return measureHeight();
    }
}
