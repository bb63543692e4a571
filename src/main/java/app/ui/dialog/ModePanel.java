/*
 * Singleton dialog for the mode action, built like the info dialog but with an icon strip on top,
 * a two-column body and a picture on the right. The constructor sends clicks on buttons[0] to
 * ModeUseListener and message 0x2008 to refreshListener. ModeUseListener turns buttons[0] off when
 * it sends a request, and refresh rebuilds the title and the price and gain text from
 * GameData.instance.playerInfo and turns buttons[0] back on. onShow and onHide load and release
 * the top icon image, so it is held only while the panel is visible.
 */
package app.ui.dialog;

import com.game.app.App;
import com.game.app.R;
import com.game.ui.Dialog;

import app.action.ActionIcons;
import app.graphics.Format;
import app.ui.panel.FloatTextLayer;
import engine.graphics.HAlign;
import engine.graphics.VAlign;
import engine.graphics.sprite.Sprite;
import engine.input.listener.ActionListener;
import engine.widget.Button;
import engine.widget.Container;
import engine.widget.TextBlock;
import engine.widget.image.ImageView;
import engine.widget.layout.LayoutMode;
import game.model.GameData;
import game.model.PlayerInfo;
import net.protocol.message.MessageType;

/**显示模式的面板*/
public final class ModePanel extends Dialog{
	private Container container;
	private ImageView iconView;
	private TextBlock infoLabel;
	private TextBlock valueLabel;
	private Container buttonRow;
	Button[]buttons;
	FloatTextLayer layer;
	/**
	 * Static, so the strings are looked up once when the class initializes; static initializers
	 * run in textual order, so these are set before instance below is built.
	 */
	private static final String[] labels={
		App.getInstance().getString(R.string.mode_action_button),
		App.getInstance().getString(R.string.mode_cancel_button)
	};
	public static ModePanel instance= new ModePanel();
	private ModePanel(){
		this.setSizePercent(70,45);
		this.setAlignment(HAlign.Center,VAlign.Center);
		container=new Container();
		container.setSizePercent(96,96);
		container.setAlignment(HAlign.Center,VAlign.Center);
		container.setLayout(LayoutMode.VERTICAL_FILL);
		this.add(container);
		
		iconView=new ImageView();
		iconView.setSize(70,26);
		iconView.setHAlign(HAlign.Center);
		iconView.setMargin(0,3,0,0);
		container.add(iconView);
		Container layout=new Container();
		layout.fillWidth();
		layout.setLayout(LayoutMode.HORIZONTAL);
		container.add(layout);
		Container left=new Container();
		left.setSizePercent(70, 100);
		left.setLayout(LayoutMode.VERTICAL);
		layout.add(left);
		TextBlock label=new TextBlock(App.getInstance().getString(R.string.mode_heading),0xff00d2ff, 20);
		label.fillWidth();
		label.autoHeight();
		left.add(label);
		this.infoLabel=new TextBlock();
		infoLabel.fillWidth();
		infoLabel.setHeightPercent(48);
		infoLabel.setTextColor(0xffffffff);
		infoLabel.setMargin(0,5,0,0);
		infoLabel.setFontSize(20);
		left.add(infoLabel);
		valueLabel=new TextBlock();
		valueLabel.setHAlign(HAlign.Right);
		valueLabel.autoSize();
		left.add(valueLabel);
		
		// right receives no children; with left at 70 percent it only reserves the other 30
		// percent of the row, while the picture below is added to the dialog itself and aligned
		// right.
		Container right=new Container();
		right.setSizePercent(30,100);
		layout.add(right);
		ImageView pic=new ImageView();
		pic.setAlignment(HAlign.Right,VAlign.Center);
		pic.setSize(146, 141);
		pic.setImage(new Sprite(Format.load(147)));
		pic.setMargin(0,0,15,0);
		this.add(pic);
		buttonRow=new Container();
		buttonRow.setSizePercent(100,15);
		buttonRow.setLayout(LayoutMode.HORIZONTAL_CENTER);
		buttonRow.setMargin(0,0,0,10);
		buttonRow.setVAlign(VAlign.Bottom);
		this.add(buttonRow);
		buttons=new Button[2];
		// Both buttons are sized and centered the same way; only the second gets a margin of 30,
		// which spaces it from the first in the centered row.
		for(int i=0;i<buttons.length;i++){
			buttons[i]=new Button(labels[i]);
			buttons[i].setSize(100, 36);
			buttons[i].setVAlign(VAlign.Center);
			if(i==1)
				buttons[i].setMargin(30, 0, 0, 0);
			buttonRow.add(buttons[i]);
		}
		// Field initializers run before this constructor body, so buttonListener and refreshListener
		// are already set.
		buttons[0].setOnClick(buttonListener);
		buttons[1].setVisible(false);
		//收到此消息时刷新面板
		this.addHandler(
				MessageType.of((short)0x2008),
				refreshListener
				);
	}
	@Override
	public final void onShow(){
		super.onShow();
		this.iconView.setImage(
				new Sprite(Format.load(148)));
	}
	@Override
	public final void onHide(){
		// The view's image is cleared before super.onHide and before resource 148 is unloaded;
		// onShow builds a fresh sprite from it on every showing, so the icon exists only while the
		// panel is shown.
		this.iconView.setImage(null);
		super.onHide();
		Format.unload(148);
	}
	private ActionListener refreshListener=new ModeRefreshListener(this);
	private ActionListener buttonListener=new ModeUseListener(this);
	private ActionListener cancelListener=new ModeCancelListener(this);
	@Override
	public final void refresh(){
		PlayerInfo info=GameData.instance.playerInfo;
		this.setTitle(ActionIcons.labels[9]+App.getInstance().getString(R.string.uses_left_prefix)+(int)info.getModeUsesLeft()+
				App.getInstance().getString(R.string.uses_left_suffix));
		StringBuffer sb=new StringBuffer();
		sb.append(App.getInstance().getString(R.string.price_prefix))
		.append("@{#ffffff"+"00"+"}")
		.append(info.getModePrice()).append("@{#ffffff"+"ff"+"}")
		.append(App.getInstance().getString(R.string.mode_gain_prefix))
		.append("@{#ffffff"+"00"+"}")
		.append(info.getModeGain()).append("@{#ffffff"+"ff"+"}")
		.append(App.getInstance().getString(R.string.mode_gain_suffix));
		this.infoLabel.setText(sb.toString());
		buttons[0].setEnabled(true);
		// Created only once, on the first refresh, over the bounds that buttons[0] has at that
		// moment.
		if(layer==null){
			this.layer=FloatTextLayer.create();
			layer.setBounds(buttons[0].getBounds());
			this.add(layer);
		}
	}
}
