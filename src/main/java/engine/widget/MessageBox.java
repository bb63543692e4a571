package engine.widget;

import com.game.app.GameApp;
import com.game.app.R;
import com.game.window.GameWindow;

import engine.core.event.Event;
import engine.draw.HAlign;
import engine.event.listener.ActionListener;
import engine.graphics.Drawable;
import engine.widget.base.Widget;

import java.util.ArrayList;
import java.util.List;

/**
 * Message boxes and confirm dialogs: a modal window in the middle of the screen with a rich text,
 * an optional title and "do not ask again" box, and a row of buttons; a button closes the box,
 * then calls its listener (which may be null).
 */
public class MessageBox extends GameWindow {
    /** The shared box that the listener form (setMessage, addListener, show) uses. */
    public static final MessageBox instance = new MessageBox();
    /** Whether these actions still ask first; ticking "do not ask again" clears them. */
    public static boolean confirmBuy = true, confirmUpgrade = true, largeChargeConfirm = true,
            smallChargeConfirm = true;
    private static final Drawable NORMAL = fill(0xFF3C6E9E), PRESSED = fill(0xFF28506F);

    private final TextBlock message = new TextBlock("", 0xFFFFFFFF, 20);
    private final Button tick = new Button();
    private final Panel buttons = new Panel();
    private final List<ActionListener> listeners = new ArrayList<>();
    private boolean checked;

    public MessageBox() {
        super(4);
        // Above every panel, top-layer ones included: a box often answers a tap in one of them.
        setLayer(Layer.top);
        hAlign = 1;
        vAlign = 1;
        setCornerRadius(8);
        setPadding(20);
        setGap(16);
        setLayoutMode(VERTICAL);
        message.setMaxWidth(400);
        message.setHorizontalAlign(HAlign.Center);
        add(message);
        tick.setHorizontalAlign(HAlign.Center);
        tick.setVisible(false);
        tick.setOnClick(new ActionListener() {
            @Override
            public void onEvent(Event e) {
                setChecked(!checked);
                e.consume();
            }
        });
        add(tick);
        buttons.setLayoutMode(HORIZONTAL);
        buttons.setGap(24);
        buttons.setHorizontalAlign(HAlign.Center);
        add(buttons);
    }

    protected MessageBox(String text) {
        this();
        message.setText(text);
    }

    private static Drawable fill(int color) {
        Drawable d = new Drawable();
        d.setColor(color);
        return d;
    }

    private static String string(int id) {
        return GameApp.getInstance().getString(id);
    }

    /** A box with the text and an OK button. */
    public static void show(String text) {
        new MessageBox(text).show();
    }

    /** A box with the text, OK calling ok and Cancel calling cancel. */
    public static void confirm(String text, ActionListener ok, ActionListener cancel) {
        MessageBox box = new MessageBox(text);
        box.addButton(string(R.string.tl), ok);
        box.addButton(string(R.string.bV), cancel);
        box.show();
    }

    public static void show(String text, ActionListener ok, ActionListener cancel) {
        confirm(text, ok, cancel);
    }

    /** A box with the text and no buttons yet; addButton adds them, show opens it. */
    public static MessageBox create(String text) {
        return new MessageBox(text);
    }

    public static MessageBox createConfirm(String text) {
        return create(text);
    }

    /** Adds a button that closes the box and then calls the listener. */
    public MessageBox addButton(String label, ActionListener listener) {
        addButton(new Button(label), listener);
        return this;
    }

    private void addButton(Button b, final ActionListener listener) {
        b.setImages(NORMAL, PRESSED, null);
        b.setPadding(24, 8);
        b.setOnClick(new ActionListener() {
            @Override
            public void onEvent(Event e) {
                dismiss();
                if (listener != null)
                    listener.dispatch(e);
            }
        });
        buttons.add(b);
    }

    /** The text, the title, the caller's own button and an OK button calling the listener. */
    public void setup(String text, String title, Widget button, ActionListener listener) {
        message.setText(text);
        setTitle(title);
        showTitleBar();
        buttons.removeAll();
        buttons.add(button);
        addButton(new Button(string(R.string.tl)), listener);
    }

    /** The title and text of the shared box, with its "do not ask again" box unticked. */
    public void setMessage(String title, String text) {
        setTitle(title);
        showTitleBar();
        message.setText(text);
        tick.setVisible(true);
        setChecked(false);
    }

    public void clearListeners() {
        listeners.clear();
    }

    /** The first listener goes on OK, the second on Cancel. */
    public void addListener(ActionListener listener) {
        listeners.add(listener);
    }

    public boolean isChecked() {
        return checked;
    }

    private void setChecked(boolean checked) {
        this.checked = checked;
        tick.setText((checked ? "[x] " : "[  ] ") + "Do not ask again");
    }

    /** Opens the box; with listeners added, or no button yet, it gets OK (and Cancel) first. */
    @Override
    public void show() {
        if (!listeners.isEmpty() || buttons.getChildren().isEmpty()) {
            buttons.removeAll();
            addButton(string(R.string.tl), listeners.isEmpty() ? null : listeners.get(0));
            if (listeners.size() > 1)
                addButton(string(R.string.bV), listeners.get(1));
        }
        super.show();
    }
}
