package data.info;

import game.model.NoticeEntry;

/** A notice page under the gamble window's names: the title is the entry's label, the type its code. */
public class InfoMessage extends NoticeEntry {
    public void setTitle(String title) {
        setLabel(title);
    }

    public void setType(short type) {
        setCode(type);
    }
}
