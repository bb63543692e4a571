package app.ui.state;

/** Whether rewards wait to be claimed, and how many; a claim on the slot screen clears both. */
public class RewardState {
    public static boolean pending;
    public static int count;
}
