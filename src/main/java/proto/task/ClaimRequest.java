package proto.task;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataOutputStream;
import java.io.IOException;

/** Asks to claim the reward of a ready task: the task id. */
public class ClaimRequest implements Body {
    private final int taskId;

    public ClaimRequest(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public void write(DataOutputStream out) throws IOException {
        out.writeInt(taskId);
    }
}
