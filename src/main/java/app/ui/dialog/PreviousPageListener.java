/*
 * Steps the notice panel back one entry, e.g. from index 1 to 0 with the header (1/3), clearing
 * the callback panel and redrawing; at index 0 it only consumes the event.
 */
package app.ui.dialog;

import com.game.app.App;
import com.game.app.R;

import engine.input.event.ActionEvent;
import engine.input.listener.ActionListener;

final class PreviousPageListener implements ActionListener{
	final PagedItemPanel panel; 
	PreviousPageListener(PagedItemPanel p){
		panel=p;
	}
	@Override
	public final void actionPerformed(ActionEvent e){
		if(panel.index>0){
			panel.index--;
			panel.headerLabel.setText(App.getInstance().getString(R.string.notice_header)
					+" ("+(panel.index+1)+"/"+panel.entries.size()+")");
			panel.setSelection(panel.entries.get(panel.index), null);
			panel.refresh();
		}
		e.consume();
	}
}
