package game.guide;

import game.model.NoticeEntry;

/** A guide hint: a notice under another name; all of it is game.model.NoticeEntry's. */
public class Hint extends NoticeEntry {
    public Hint() {
    }
}
