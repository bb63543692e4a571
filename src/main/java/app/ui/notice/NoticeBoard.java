package app.ui.notice;

import app.action.ActionWindow;

/** Stand-in for the notice board window (action code 97). */
public final class NoticeBoard extends ActionWindow {
    public static final NoticeBoard instance = new NoticeBoard();

    private NoticeBoard() {
        super(97);
    }
}
