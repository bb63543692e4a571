package app.ui.panel2;

import engine.core.event.Event;
import engine.event.listener.ActionListener;

/** Runs when the quick bar is dismissed: hides the bar. */
final class QuickBarCloseListener implements ActionListener {
	final QuickBarPanel bar;

	QuickBarCloseListener(QuickBarPanel bar) {
		this.bar = bar;
	}

	@Override
	public void onEvent(Event event) {
		bar.hide();
	}
}
