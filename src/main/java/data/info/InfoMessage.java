package data.info;

import game.model.NoticeEntry;

/** An info message: a notice under another name; all of it is game.model.NoticeEntry's. */
public class InfoMessage extends NoticeEntry {
    public InfoMessage() {
    }
}
