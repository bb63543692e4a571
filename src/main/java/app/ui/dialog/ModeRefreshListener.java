package app.ui.dialog;

import com.game.app.App;
import com.game.app.R;
import com.game.ui.MessageBox;

import engine.input.event.ActionEvent;
import engine.input.listener.ActionListener;
import game.model.GameData;

final class ModeRefreshListener implements ActionListener{
	final ModePanel panel;
	ModeRefreshListener(ModePanel panel){
		this.panel=panel;
	}
	@Override
	public final void actionPerformed(ActionEvent e){
		// refresh must run first: it creates layer, which the next line dereferences. The gain is
		// read directly from playerInfo.
		this.panel.refresh();
		this.panel.layer.addItem(App.getInstance().getString(R.string.gain_prefix)+
				GameData.instance.playerInfo.getModeGain()+
				App.getInstance().getString(R.string.mode_gain_unit));
		// The panel closes only when the mode uses left are exactly zero.
		if(GameData.instance.playerInfo.getModeUsesLeft()==0){
			this.panel.close();
			MessageBox.show(App.getInstance().getString(R.string.mode_no_uses_left));
		}
		e.consume();
	}
}
