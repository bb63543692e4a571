package app.ui.energy;

import com.game.ui.GameDialog;

import app.player.PlayerData;
import app.ui.ThemeButton;
import app.ui.panel.FloatTextLayer;
import com.game.app.GameApp;
import com.game.app.R;
import engine.graphics.HAlign;
import engine.core.net.OutgoingPacket;
import engine.graphics.VAlign;
import engine.widget.Panel;
import proto.player.NamedValue;

import java.io.DataInputStream;
import java.io.IOException;

/** The energy screen: a card's row and the small (buttons[0]) and large (buttons[1]) charges. */
public final class EnergyScreen extends GameDialog {
    public static final EnergyScreen instance = new EnergyScreen();

    /** The value a charge fills, 100 when full; null while unknown. */
    NamedValue status;
    final EnergyPanel panel = new EnergyPanel(this);
    final ThemeButton[] buttons = {
        new ThemeButton(GameApp.getInstance().getString(R.string.bZ), -1, 20),
        new ThemeButton(GameApp.getInstance().getString(R.string.bY), -1, 20)
    };
    /** Marks the button a charge was asked on and floats texts over it. */
    final FloatTextLayer feedback = FloatTextLayer.create();

    private EnergyScreen() {
        super(2);
        setSize(400, 200);
        setAlign(HAlign.Center, VAlign.Center);
        add(panel);
        Panel row = new Panel();
        row.setLayoutMode(HORIZONTAL);
        row.setGap(20);
        row.setAlign(HAlign.Center, VAlign.Bottom);
        row.setMargin(0, 0, 0, 10);
        buttons[0].setPaddingHV(10, 6);
        buttons[0].setOnClickListener(new ChargeSmallHandler(this));
        row.add(buttons[0]);
        buttons[1].setPaddingHV(10, 6);
        buttons[1].setOnClickListener(new ChargeLargeHandler(this));
        row.add(buttons[1]);
        add(row);
        add(feedback);
    }

    /**
     * The energy packet (app.player.PlayerSync.ENERGY, also the answer to a charge): the value a
     * charge fills, then the id of the card whose row shows. Opens the screen on them.
     */
    public void read(OutgoingPacket packet) {
        packet.read(new OutgoingPacket.Body() {
            @Override
            public void read(DataInputStream in) throws IOException {
                status = OutgoingPacket.Body.read(in, new NamedValue());
                panel.setTarget(PlayerData.instance.getProfile().getCard(in.readInt()));
            }
        });
        open();
    }
}
