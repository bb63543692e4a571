package app.game.stage;

import com.game.app.GameApp;

import engine.event.listener.ActionListener;
import engine.event.net.OutgoingPacket;
import engine.event.type.ActionEvent;
import engine.widget.Button;
import engine.widget.base.Widget;

/**
 * A control of the chapter screen that sends one request, with a short value or none; a button
 * that is off (the auto button without attempts) sends nothing.
 */
class RequestListener implements ActionListener {
    final StageScreen screen;
    private final short opcode;
    private final Short value;

    RequestListener(StageScreen screen, int opcode, Short value) {
        this.screen = screen;
        this.opcode = (short) opcode;
        this.value = value;
    }

    @Override
    public final void onAction(ActionEvent event) {
        Widget control = event.getOrigin();
        if (!(control instanceof Button) || ((Button) control).isEnabled()) {
            OutgoingPacket packet = OutgoingPacket.obtain(opcode);
            if (value != null)
                packet.writeShort(value);
            GameApp.getInstance().getNetwork().send(packet);
        }
        event.consume();
    }
}
