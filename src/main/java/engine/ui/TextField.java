/*
 * Built with text, the widget is an input: a tap opens a platform dialog holding an EditText
 * prefilled with the current text, and OK sets that text, notifies the change listener and redraws
 * the screen. Numeric mode, a length cap and the single-line setting shape the editor. The field
 * is drawn as a translucent dark box with an optional light border. Built with no arguments it
 * draws no box and opens nothing on a tap.
 */
package engine.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import engine.display.Screen;
import engine.event.listener.ActionListener;
import engine.widget.TimerLabel;
import shared.event.model.GameEvent;

/** A text input: a tap opens an input box whose text is set on OK; top of the input names. */
public class TextField extends TimerLabel {
    private boolean input, numeric, border;
    private int maxLength;
    private ActionListener changeListener;

    /** Not an input: the button names below share this chain. */
    protected TextField() {
    }

    public TextField(String text) {
        setText(text);
        // Only this constructor and the one chained from it make the widget an input; that flag
        // gates both the dialog and the drawn box.
        input = true;
        enableTouch();
    }

    /** maxLength 0 for no limit. */
    public TextField(String text, int maxLength) {
        this(text);
        this.maxLength = maxLength;
    }

    public void setNumeric() {
        numeric = true;
    }

    public void showBorder() {
        border = true;
    }

    public void centerText() {
        textHAlign = 1;
    }

    public void setChangeListener(ActionListener l) {
        changeListener = l;
    }

    @Override
    public void click() {
        if (input)
            openInput();
        super.click();
    }

    private void openInput() {
        View view = Screen.getInstance().getView();
        // With no view there is no context to build the dialog from, so the tap does nothing
        // beyond the inherited click.
        if (view == null)
            return;
        Context context = view.getContext();
        final EditText edit = new EditText(context);
        int type = InputType.TYPE_CLASS_TEXT | (singleLine ? 0 : InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        // Numeric mode replaces the text class entirely, so the multi-line flag is dropped for
        // numbers.
        edit.setInputType(numeric ? InputType.TYPE_CLASS_NUMBER : type);
        // A limit of 0 or less adds no length filter.
        if (maxLength > 0)
            edit.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
        edit.setText(text);
        new AlertDialog.Builder(context)
                .setView(edit)
                .setPositiveButton(android.R.string.ok,
                        (dialog, which) -> enter(edit.getText().toString()))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Runs on OK only; cancel leaves the text unchanged and fires nothing. The listener runs after
     * the text is set, so it can read the new value.
     */
    private void enter(String s) {
        setText(s);
        fire(changeListener);
        Screen.getInstance().invalidate();
    }

    /** Hands a new event from this widget to l, if any. */
    protected void fire(ActionListener l) {
        if (l == null)
            return;
        GameEvent e = new GameEvent(CLICK);
        e.setOrigin(this);
        l.dispatch(e);
    }

    @Override
    protected int measureWidth() {
        // An input is at least four text sizes wide, so an empty field still has room to tap; at
        // size 18 that is 72 pixels.
        return Math.max(super.measureWidth(), input ? textSize * 4 : 0);
    }

    @Override
    protected void drawDecor(Canvas canvas) {
        if (!input)
            return;
        textPaint.setColor(0x66000000);
        canvas.drawRect(x, y, x + width, y + height, textPaint);
        if (border) {
            // The border switches the paint to stroke and then back to fill, so the text drawn
            // afterwards is not outlined.
            textPaint.setStyle(Paint.Style.STROKE);
            textPaint.setStrokeWidth(2);
            textPaint.setColor(0xFFC8C8C8);
            canvas.drawRect(x + 1, y + 1, x + width - 1, y + height - 1, textPaint);
            textPaint.setStyle(Paint.Style.FILL);
        }
    }
}
