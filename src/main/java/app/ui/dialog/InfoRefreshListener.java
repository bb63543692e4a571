package app.ui.dialog;

import com.game.app.App;
import com.game.app.R;
import com.game.ui.MessageBox;

import engine.input.event.ActionEvent;
import engine.input.listener.ActionListener;
import game.model.GameData;

final class InfoRefreshListener implements ActionListener{
	final InfoPanel panel;
	InfoRefreshListener(InfoPanel panel){
		this.panel=panel;
	}
	@Override
	public final void actionPerformed(ActionEvent e){
		// refresh must come first: it sets lastGain and creates the layer that the next line
		// dereferences.
		this.panel.refresh();
		this.panel.layer.addItem(App.getInstance().getString(R.string.gain_prefix)+
				panel.lastGain+App.getInstance().getString(R.string.info_gain_unit));
		// The panel closes only when the uses left are exactly zero.
		if(GameData.instance.playerInfo.getInfoUsesLeft()==0){
			this.panel.close();
			MessageBox.show(App.getInstance().getString(R.string.info_no_uses_left));
		}
		e.consume();
	}
}
