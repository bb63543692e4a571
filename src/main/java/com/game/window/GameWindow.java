package com.game.window;

import com.game.app.GameApp;

import engine.core.event.Event;
import engine.core.event.EventDispatcher;
import engine.core.net.OutgoingPacket;
import engine.display.Screen;
import engine.event.listener.ActionListener;
import engine.widget.MessageBox;
import engine.widget.base.Widget;
import engine.widget.image.ImageFrame;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Windows, screens and dialogs: a panel with a title bar and close button that builds its content
 * once, then runs its open, show, update and close hooks each time it opens and closes. Top of the
 * window chain.
 */
public class GameWindow extends ImageFrame {
    /** Runs the update hooks; windows register it for the events that bring their data. */
    protected final ActionListener refreshHandler = new ActionListener() {
        @Override
        public void onEvent(Event e) {
            update();
        }
    };
    protected final ActionListener responseHandler = refreshHandler;
    protected final ActionListener defaultListener = refreshHandler;
    private final Set<Short> replies = new HashSet<>();
    /** What the last onEnter added; windows that build there get a clean start on each enter. */
    private List<Widget> entered = new ArrayList<>();
    private boolean built, fresh;

    /** A window with a title bar and a close button. */
    public GameWindow() {
        this(3);
    }

    /** Window flags: 1 title bar, 2 close button, 4 modal. */
    public GameWindow(int flags) {
        applyFlags(flags);
        fill = 0xE0202A36;
    }

    /** The windows put in this one: its parts, shown beside it. */
    private final Set<GameWindow> parts = new LinkedHashSet<>();

    /**
     * A window put in this one while it is off the screen comes in hidden and shows when it opens
     * (the bag window is a part of the team window and of the item board).
     */
    @Override
    public void add(Widget child) {
        if (child instanceof GameWindow && !child.isVisible())
            child.setVisible(false);
        if (child instanceof GameWindow)
            parts.add((GameWindow) child);
        super.add(child);
    }

    /** Placed as one with its shown parts beside it at its right: a centred window and its bag centre together. */
    @Override
    public void layout(int ax, int ay, int aw, int ah) {
        int beside = 0;
        for (GameWindow part : parts)
            if (shown(part))
                beside += widthBeside(part);
        super.layout(ax, ay, aw - beside, ah);
    }

    private boolean shown(GameWindow part) {
        return part.parent == this && part.visible;
    }

    /** The room a part takes beside this window: its width with its margins. */
    private static int widthBeside(GameWindow part) {
        return part.getPreferredWidth() + part.marginLeft + part.marginRight;
    }

    /** Lays out the content, then each shown part beside this window, as high as it. */
    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        int right = x + width;
        for (GameWindow part : parts)
            if (shown(part)) {
                int w = widthBeside(part);
                part.layout(right, y, w, height);
                right += w;
            }
    }

    /** A window's listeners get their packets while it is closed too (EventDispatcher.keep). */
    @Override
    public void addListener(short key, ActionListener listener) {
        super.addListener(key, listener);
        EventDispatcher.getInstance().keep(this);
    }

    /** Sets this window up as a full screen without title bar or close button. */
    public void setup() {
        fillParent();
        removeTitleBar();
        removeCloseButton();
    }

    public void setRelativeSize(int width, int height) {
        setSizePercent(width, height);
    }

    /** Builds the content now if it is not built yet. */
    public void applyLayout() {
        build();
    }

    private void build() {
        if (built)
            return;
        built = true;
        onBuild();
        buildLayout();
        buildUi();
        buildContent();
        createContent();
        initContent();
        EventDispatcher.getInstance().catchUp(this);
    }

    private void update() {
        if (checkDataLoaded())
            runUpdates();
    }

    /** The update hooks, run on each open, reload and data event when checkDataLoaded allows. */
    protected void runUpdates() {
        onUpdate();
        onRefresh();
        refresh();
        refreshContent();
    }

    /**
     * Builds once, runs onOpen and onEnter (after taking off what the last onEnter added), opens on
     * the root, runs onShow, lays the screen out, then runs the updates: they find their widgets
     * where they are drawn.
     */
    @Override
    public void open() {
        if (isShowing())
            return;
        build();
        // A part that opened on its own while this was closed comes back beside it.
        for (GameWindow part : parts)
            if (part.parent == Screen.getInstance().getRoot())
                add(part);
        onOpen();
        int before = getChildren().size();
        onEnter();
        List<Widget> now = getChildren();
        // What an entry builds anew replaces what the last entry built; a window that builds
        // once and only refreshes later keeps its widgets.
        if (now.size() > before) {
            List<Widget> added = new ArrayList<>(now.subList(before, now.size()));
            for (Widget w : entered)
                remove(w);
            entered = added;
        }
        super.open();
        Screen.getInstance().layout();
        if (!fresh)
            update();
        fresh = false;
    }

    /** Runs commit, leaves the root, then onHide, onDismiss, onClose and onExit. */
    @Override
    public void close() {
        if (!isShowing())
            return;
        commit();
        super.close();
        onClose();
        onExit();
        fresh = false;
    }

    /** Builds once and runs the updates; a following open does not run them again. */
    public void reload() {
        build();
        update();
        fresh = !isShowing();
    }

    public void reset() {
        reload();
    }

    /**
     * Sends the packet; the listener gets what comes back under the request's own opcode (as the
     * bag's 0x2006 comes back as the bag-slots event 8198).
     */
    public void sendRequest(OutgoingPacket packet, ActionListener listener) {
        short reply = packet.getOpcode();
        if (replies.add(reply))
            addListener(reply, listener);
        GameApp.getInstance().getConnection().send(packet);
    }

    /** Whether the data the updates need is there; the updates are skipped when it is not. */
    protected boolean checkDataLoaded() {
        return true;
    }

    protected void onBuild() {
    }

    protected void buildLayout() {
    }

    protected void buildUi() {
    }

    protected void buildContent() {
    }

    protected void createContent() {
    }

    protected void initContent() {
    }

    protected void onOpen() {
    }

    protected void onEnter() {
    }

    protected void onUpdate() {
    }

    protected void refresh() {
    }

    protected void refreshContent() {
    }

    /** Saves what was edited; runs first on close. */
    protected void commit() {
    }

    protected void onClose() {
    }

    protected void onExit() {
    }

    public static void showConfirm(String text, ActionListener ok, ActionListener cancel) {
        MessageBox.confirm(text, ok, cancel);
    }

    public static void showMessage(String text) {
        MessageBox.show(text);
    }
}
