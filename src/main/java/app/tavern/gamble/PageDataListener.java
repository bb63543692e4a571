package app.tavern.gamble;

import data.message.PageData;
import engine.core.event.ActionEvent;
import engine.core.listener.ActionListener;

/** Takes a page of records (0x3005) into the page list, which then replaces the header. */
final class PageDataListener implements ActionListener {
    final GamblingScreen screen;

    PageDataListener(GamblingScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onAction(ActionEvent event) {
        PageData data = new PageData();
        event.packet.read(data);
        screen.pageSource = data;
        screen.appendPages();
        screen.headerPanel.setVisible(false);
        screen.pageList.setVisible(true);
        event.consume();
    }
}
