package engine.task.context;

/** What an action is bound to and runs for: every widget is one. */
public interface GameContext {
}
