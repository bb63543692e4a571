package engine.task;

/** Something an action finds active and deactivates before it runs: a window, popup or tip. */
public interface ActionTask {
    boolean isActive();

    void deactivate();
}
