/*
 * A popup menu for one unit: a background image, the unit's name and portrait at fixed offsets,
 * and a panel of four clickable text options. The constructor builds every widget once and hooks
 * each option to one of four listener objects, each given this panel. bindUnit later fills the
 * name, the portrait and the unit, level and unitName fields for the unit passed in. A shared
 * instance is built when the class loads.
 */
package app.ui.panel;

import app.data.UnitRef;
import app.player.PlayerDeltaApplier;
import app.ui.res.ImageLoader;

import com.game.app.GameApplication;
import com.game.app.R;

import engine.event.listener.ActionListener;
import engine.graphics.VAlign;
import engine.graphics.fill.ColorRenderable;
import engine.widget.Container;
import engine.widget.Label;
import engine.widget.Popup;
import engine.widget.image.ImageBox;
import engine.widget.layout.LayoutType;

public final class ActionMenuPanel extends Popup {

	/**
	 * Built at class load, so the constructor runs on first use of the class and needs
	 * GameApplication and the image resources ready by then.
	 */
	public static ActionMenuPanel instance = new ActionMenuPanel();
	/**
	 * Package-private, so classes in this package, such as the option listeners that hold this
	 * panel, can read the bound unit; null until bindUnit runs.
	 */
	UnitRef unit;
	int level;
	String unitName;
	private ImageBox portrait;
	private ActionListener thirdListener;
	private ActionListener secondListener;
	private ActionListener firstListener;
	private ActionListener fourthListener;
	private Label nameLabel;

	public ActionMenuPanel() {
		portrait = new ImageBox();
		// The listeners must exist before the option loop below attaches them; if they were built
		// after it, each option would be given a null listener.
		thirdListener = new app.ui.panel.ThirdActionListener(this);
		secondListener = new app.ui.panel.SecondActionListener(this);
		firstListener = new app.ui.panel.FirstActionListener(this);
		fourthListener = new app.ui.panel.FourthActionListener(this);
		this.setSizePercent(30, 20);
		this.setMargin(5, 100, 0, 0);
		ImageBox background = new ImageBox();
		background.setSize(217, 77);
		background
				.setBackground(ImageLoader.load(R.drawable.du));
		this.addElement(background);
		this.nameLabel = new Label();
		this.nameLabel.setHeight(30);
		this.nameLabel.setTextColor(-1);
		this.nameLabel.setTextSize(20);
		this.nameLabel.setSingleLine();
		this.nameLabel.setTextVerticalAlign(VAlign.Center);
		this.nameLabel.setMargin(80, 4, 0, 0);
		this.addElement(this.nameLabel);
		this.portrait.setSize(63, 63);
		this.portrait.setMargin(6, 6, 0, 0);
		this.addElement(this.portrait);
		Container optionPanel = new Container();
		optionPanel.setMargin(75, 36, 0, 0);
		optionPanel.setSize(137, 60);
		optionPanel.setBackground(new ColorRenderable(-1291845632));
		optionPanel.setLayout(LayoutType.FLOW);
		this.addElement(optionPanel);

		// Index 3 falls to default, so the four options map in order to strings bP, bQ, bR and bS
		// and to the first through fourth listener.
		for (int index = 0; index < 4; ++index) {
			Label option = new Label("", -256, 20);
			option.setSizePercent(45, 45);
			option.setClickable(true);
			option.setMargin(5, 5, 0, 0);
			option.setTextVerticalAlign(VAlign.Center);
			optionPanel.addChild(option);
			switch (index) {
			case 0:
				option.setText(GameApplication.getInstance().getString(R.string.bP));
				option.setOnClickListener(this.firstListener);
				break;
			case 1:
				option.setText(GameApplication.getInstance().getString(R.string.bQ));
				option.setOnClickListener(this.secondListener);
				break;
			case 2:
				option.setText(GameApplication.getInstance().getString(R.string.bR));
				option.setOnClickListener(this.thirdListener);
				break;
			default:
				option.setText(GameApplication.getInstance().getString(R.string.bS));
				option.setOnClickListener(this.fourthListener);
			}
		}

	}

	public final void bindUnit(final UnitRef ref) {
		this.unit = ref;
		// level and unitName are read once at bind time and do not follow later changes to the
		// unit until bindUnit runs again; ref must not be null, since it is dereferenced at once.
		this.level = this.unit.getState().getLevel();
		this.unitName = this.unit.getInfo()
				.getCard().getName();
		this.nameLabel.setText(ref.getInfo().getCard().getName());
		this.portrait.setBackground(PlayerDeltaApplier
				.createIcon(ref.getInfo().getCard()));
	}

}
