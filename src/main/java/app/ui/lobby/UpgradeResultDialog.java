/*
 * Shows the item an upgrade produced in one instance, centred on the top layer, holding a
 * multiline rich label that setItem fills from an item packet.
 */
package app.ui.lobby;

import app.item.ItemData;
import app.ui.ToolbarButton;
import com.game.app.GameApp;
import com.game.app.R;
import engine.gfx.HAlign;
import engine.gfx.VAlign;
import engine.ui.Layer;
import engine.ui.RichLabel;

/** The item an upgrade gave (13324): its name, level and price. */
final class UpgradeResultDialog extends ToolbarButton {
    static final UpgradeResultDialog instance = new UpgradeResultDialog();
    final RichLabel text = new RichLabel("", 0xFFFFFFFF, 20);

    private UpgradeResultDialog() {
        setSizePercent(40, 30);
        setAlign(HAlign.Center, VAlign.Center);
        setLayer(Layer.top);
        setText(GameApp.getInstance().getResString(R.string.dX));
        text.setMultiline();
        text.fillWidth();
        add(text);
    }

    final void setItem(model.item.ItemPacket packet) {
        ItemData item = packet.getItem();
        // Colour markers set the name apart from the level, the price and their resource-string
        // suffixes that follow it.
        text.setText("@{#FFFFFF00}" + item.getName() + "@{#FFFFFFFF} " + item.getLevel()
                + GameApp.getInstance().getResString(R.string.fF) + "  " + item.getPrice()
                + GameApp.getInstance().getResString(R.string.qc));
    }
}
