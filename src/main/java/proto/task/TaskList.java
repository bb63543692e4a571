package proto.task;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.IOException;

/** The player's tasks, as the task list reply carries them. */
public class TaskList implements Body {
    private Task[] tasks;

    /** The tasks, or null when the reply carried no list. */
    public Task[] getTasks() { return tasks; }

    @Override
    public void read(DataInputStream in) throws IOException {
        tasks = Body.readArray(in, new Task[0], Task::new);
    }
}
