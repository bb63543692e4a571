package proto.common;

import business.io.OutgoingRequest;

/** The body of request 8230: one short, the code of the command (the action code of a screen). */
public class CommandRequest extends OutgoingRequest {
    public CommandRequest() {
    }

    public void setCommand(short command) {
        writeShort(command);
    }
}
