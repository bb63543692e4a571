package app.tavern.gamble;

import data.message.PageRecord;
import engine.ui.Label;

/** One row of the gamble window's page list: the record's text. */
final class PageEntry extends Label {
    PageEntry(PageRecord record) {
        super(record.getText(), 0xFFFFFFFF, 18);
        setMargins(8, 2, 0, 0);
        autoSize();
    }
}
