package model.feature;

import game.model.NoticeEntry;

/** A feature guide: a notice under another name; all of it is game.model.NoticeEntry's. */
public class GuideInfo extends NoticeEntry {
    public GuideInfo() {
    }
}
