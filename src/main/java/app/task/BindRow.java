/*
 * A bordered list row for BindScreen's first tab, with an icon on the left, a wrapped text label
 * beside it, and a right-aligned button that calls a click listener holding this row.
 * BindScreen.onRefresh fills in the index, the state and the label text, and decides whether the
 * button shows.
 */
package app.task;

import com.game.app.Game;
import com.game.app.R;

import app.graphics.Images;
import engine.core.listener.Listener;
import engine.draw.HAlign;
import engine.draw.VAlign;
import engine.draw.background.BorderBackground;
import engine.draw.background.ImageBackground;
import engine.ui.Button;
import engine.ui.Panel;
import engine.ui.TextArea;
import engine.ui.base.Component;

final class BindRow extends Panel
{
    final Listener clickListener;
    /**
     * Position of this row's entry in BindScreen's data arrays, rewritten on every refresh.
     */
    byte index;
    byte state;
    Button button;
    TextArea label;

    BindRow() {
        super();
        this.clickListener = new BindRowClickListener(this);
        this.fillWidth();
        this.setPosition(15, 3);
        this.setBackground(new BorderBackground(-8954564, 1, 8));
        (this.button = new Button(Game.get().getString(R.string.bT), (byte)0)).setSize(80, 32);
        this.button.setAlign(HAlign.Right, VAlign.Center);
        this.button.setOnClick(this.clickListener);
        this.add(this.button);
        // The row is three button heights tall, so 96 with the 32-pixel button sized above; the
        // button must be sized before this line.
        this.setHeight(3 * this.button.getHeight());
        final Component icon = new Component();
        icon.setSize(39, 40);
        icon.setAlign(HAlign.Left, VAlign.Center);
        icon.setBackground(new ImageBackground(Images.get(174)));
        this.add(icon);
        (this.label = new TextArea("", -1, 18)).setMargin(50, 0, 0, 0);
        this.label.setLineSpacing(10);
        this.label.setVAlign(VAlign.Center);
        this.label.setPreferredWidth(80);
        this.label.wrapText();
        this.add(this.label);
    }
}
