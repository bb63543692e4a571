package app.dialog;

import com.game.app.App;

import engine.action.ActionListener;
import engine.core.net.OutgoingPacket.Body;
import engine.event.ActionEvent;
import engine.net.Packet;

import java.io.DataOutputStream;
import java.io.IOException;

/** OK of the expansion prompt: asks for the slots of the kind (1, 2 or 4) up to the index. */
final class ExpandSlotsListener implements ActionListener {
    /** The expansion request (an opcode of this client's choosing; see the README). */
    static final short EXPAND = 8245;

    private final byte slotType;
    private final byte toIndex;

    ExpandSlotsListener(byte slotType, byte toIndex) {
        this.slotType = slotType;
        this.toIndex = toIndex;
    }

    @Override
    public final void execute(ActionEvent event) {
        Packet packet = Packet.create(EXPAND);
        packet.write(new Body() {
            @Override
            public void write(DataOutputStream out) throws IOException {
                out.writeByte(slotType);
                out.writeByte(toIndex);
            }
        });
        App.getInstance().getNetwork().send(packet);
        event.consume();
    }
}
