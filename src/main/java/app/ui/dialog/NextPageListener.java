/*
 * Advances the notice panel by one entry, e.g. from index 1 of 3 to index 2 with the header (3/3),
 * then reselects that entry and redraws it; at the last index it only consumes the event.
 */
package app.ui.dialog;

import com.game.app.App;
import com.game.app.R;

import engine.input.event.ActionEvent;
import engine.input.listener.ActionListener;

final class NextPageListener implements ActionListener{
	final PagedItemPanel panel; 
	NextPageListener(PagedItemPanel p){
		panel=p;
	}
	@Override
	public final void actionPerformed(ActionEvent e){
		if(panel.index<panel.entries.size()-1){
			panel.index++;
			panel.headerLabel.setText( App.getInstance().getString(R.string.notice_header)
					+" ("+(panel.index+1)+"/"+panel.entries.size()+")");
			panel.setSelection(panel.entries.get(panel.index), null);
			panel.refresh();
		}
		e.consume();
	}
}
