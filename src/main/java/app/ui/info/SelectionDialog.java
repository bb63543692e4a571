/*
 * Confirms a choice taken from the detail window: ask swaps in a fresh one-choice Selector and
 * opens the dialog, and the confirm button hands the dialog and its owner to a ClickHandler.
 */
package app.ui.info;

import com.game.app.GameApp;
import com.game.app.R;
import com.game.ui.Dialog;

import gui.style.HAlign;
import gui.style.VAlign;
import gui.widget.Button;

import engine.widget.layout.LayoutType;

/** Asks which of the given choices to act on; its button confirms (ClickHandler). */
final class SelectionDialog extends Dialog {
    final DetailOwner owner;
    Selector selector;
    final Button confirm;

    SelectionDialog(DetailOwner owner) {
        this.owner = owner;
        setTitle(GameApp.getInstance().getString(R.string.lG));
        setSizePercent(40, 50);
        setAlign(HAlign.Center, VAlign.Center);
        setLayout(LayoutType.VERTICAL);
        selector = new Selector();
        addChild(selector);
        confirm = new Button(GameApp.getInstance().getString(R.string.lG));
        confirm.setSize(100, 36);
        confirm.setOnClick(new ClickHandler(this, owner));
        addChild(confirm);
    }

    /** Opens with one choice: the given id under its name. */
    void ask(int id, String name) {
        // A new Selector is built on each ask, so choices from an earlier ask never linger.
        remove(selector);
        selector = new Selector();
        selector.setWidthPercent(90);
        selector.setHeight(40);
        selector.addChoice(id, name);
        add(selector);
        // Keeps the confirm button below the newly added selector in the vertical layout.
        moveToLast(confirm);
        open();
    }
}
