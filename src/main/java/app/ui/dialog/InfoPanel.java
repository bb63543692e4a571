/*
 * Singleton dialog that shows the player's info action: a title with the remaining use count, a
 * text line with price and gain, and one action button. The constructor builds the layout once,
 * sends button clicks to InfoUseListener and registers refreshListener for message 0x2008.
 * InfoUseListener turns the button off when it sends a request. refresh pulls fresh numbers from
 * GameData.instance.playerInfo, rewrites the title and text, turns the button back on and records
 * the gain in lastGain.
 */
package app.ui.dialog;

import com.game.app.App;
import com.game.app.R;
import com.game.ui.Dialog;

import app.action.ActionIcons;
import app.ui.panel.FloatTextLayer;
import engine.graphics.HAlign;
import engine.graphics.VAlign;
import engine.input.listener.ActionListener;
import engine.widget.Button;
import engine.widget.Container;
import engine.widget.TextBlock;
import engine.widget.layout.LayoutMode;
import game.model.GameData;
import game.model.PlayerInfo;
import net.protocol.message.MessageType;

/**显示玩家信息的面板*/
public final class InfoPanel extends Dialog{
	Button actionButton;
	private TextBlock infoLabel;
	int lastGain;
	FloatTextLayer layer;
	/**
	 * Built while the class initializes, so the whole widget tree exists before any other code can
	 * reach the panel.
	 */
	public static InfoPanel instance=new InfoPanel();
	private InfoPanel(){
		this.setTitle(ActionIcons.labels[18]);
		this.setSizePercent(45,45);
		this.setAlignment(HAlign.Center,VAlign.Center);
		Container content=new Container();
		content.setSizePercent(96,96);
		content.setAlignment(HAlign.Center,VAlign.Center);
		content.setLayout(LayoutMode.VERTICAL);
		this.add(content);
		
		TextBlock label=new TextBlock(App.getInstance().getString(R.string.info_heading),0xff00d2ff, 20);
		label.fillWidth();
		label.autoHeight();
		content.add(label);
		this.infoLabel=new TextBlock();
		infoLabel.fillWidth();
		infoLabel.setHeightPercent(45);
		infoLabel.setTextColor(0xffffffff);
		infoLabel.setMargin(0,5,0,0);
		infoLabel.setFontSize(20);
		content.add(infoLabel);
		
		Container tail=new Container();
		tail.setSizePercent(100,15);
		tail.setLayout(LayoutMode.HORIZONTAL_CENTER);
		content.add(tail);
		this.actionButton=new Button(App.getInstance().getString(R.string.info_button));
		this.actionButton.setSize(100, 36);
		this.actionButton.setVAlign(VAlign.Center);
		// buttonListener is declared further down, but instance field initializers run before the
		// constructor body, so it is already non-null here.
		this.actionButton.setOnClick(buttonListener);
		tail.add(this.actionButton);
		
		//收到此消息时刷新面板
		this.addHandler(
				MessageType.of((short)0x2008),
				refreshListener
				);
	}
	private ActionListener refreshListener=new InfoRefreshListener(this);
	
	private ActionListener buttonListener=new InfoUseListener(this);
	@Override
	public final void refresh(){
		PlayerInfo info=GameData.instance.playerInfo;
		// The title is rebuilt on every refresh from the fixed label plus the current uses-left
		// count between a prefix and a suffix string.
		this.setTitle(ActionIcons.labels[18]+App.getInstance().getString(R.string.uses_left_prefix)+(int)info.getInfoUsesLeft()+
				App.getInstance().getString(R.string.uses_left_suffix));
		StringBuffer sb=new StringBuffer();
		sb.append(App.getInstance().getString(R.string.price_prefix))
		.append("@{#ffffff"+"00"+"}")
		.append(info.getInfoPrice()).append("@{#ffffff"+"ff"+"}")
		.append(App.getInstance().getString(R.string.info_gain_prefix))
		.append("@{#ffffff"+"00"+"}")
		.append(info.getInfoGain()).append("@{#ffffff"+"ff"+"}")
		.append(App.getInstance().getString(R.string.info_gain_suffix));
		this.infoLabel.setText(sb.toString());
		actionButton.setEnabled(true);
		// The float layer is created only on the first refresh and sized to the button's bounds at
		// that moment; later refreshes reuse it unchanged.
		if(layer==null){
			this.layer=FloatTextLayer.create();
			layer.setBounds(actionButton.getBounds());
			this.add(layer);
		}
		// InfoRefreshListener prints this value, so it must be set before that listener reads it.
		lastGain=info.getInfoGain();
	}
}
