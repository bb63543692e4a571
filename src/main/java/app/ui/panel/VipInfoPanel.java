/*
 * A fixed-size player status panel: portrait, name, level, VIP text, gems and gold buttons, and
 * stamina and exp bars drawn as label backgrounds. The constructor builds the widgets and
 * registers StatusUpdater and ExpRateUpdater for player events. Those listeners and the tip
 * listeners reach the widgets through package-private fields. refresh repaints everything from
 * PlayerData's profile and its first card, and refreshExp redraws only the exp bar. The static
 * helpers give the short number form and build a separate info box.
 */
package app.ui.panel;

import app.player.PlayerData;
import app.player.PlayerDeltaApplier;
import app.ui.res.ImageLoader;
import app.ui.res.ProgressDrawable;

import com.game.app.GameApplication;
import com.game.app.R;

import core.event.player.PlayerEvent;

import engine.event.listener.ActionListener;
import engine.graphics.HAlign;
import engine.graphics.VAlign;
import engine.widget.Container;
import engine.widget.Label;
import engine.widget.image.ImageBox;
import engine.widget.layout.LayoutType;

import game.model.CardInfo;
import game.model.PlayerProfile;
import game.system.feature.FeatureSwitch;

public final class VipInfoPanel extends Container {

	/**
	 * Package-private so that listener classes in this package, which hold this panel, can update
	 * these widgets directly.
	 */
	ImageBox portrait = null;
	private Label nameLabel = null;
	Label levelLabel = null;
	Label vipLabel = null;
	ImageBox gemsButton = null;
	ImageBox goldButton = null;
	/**
	 * Its max follows the card's max exp, which refresh and refreshExp set.
	 */
	private ProgressDrawable expFill;
	Label expLabel;
	Label staminaLabel;
	/**
	 * Max is 200, set in the constructor and again in refresh.
	 */
	ProgressDrawable staminaFill;
	/**
	 * Created at class load through the private constructor, so GameApplication and its resources
	 * must be available by then.
	 */
	public static VipInfoPanel instance = new VipInfoPanel();

	/**
	 * These fields are initialized before the constructor body, which attaches or registers them.
	 */
	private ActionListener staminaTipListener = new StaminaTipListener(this);
	private ActionListener expListener = new ExpRateUpdater(this);
	private ActionListener statListener = new StatusUpdater(this);

	private VipInfoPanel() {
		this.setBackground(ImageLoader.load(R.drawable.cy));
		this.setSize(215, 105);
		this.setMargin(5, 0, 0, 0);
		this.portrait = new ImageBox();
		this.portrait.setSize(63, 63);
		this.portrait.setMargin(5, 29, 0, 0);
		this.portrait.setOnClickListener(new app.ui.panel.PortraitListener(this));
		this.addChild(this.portrait);
		this.nameLabel = new Label();
		this.nameLabel.setSingleLine();
		this.nameLabel.setHeight(30);
		this.nameLabel.setMargin(75, 25, 0, 0);
		this.nameLabel.setTextColor(-1);
		this.nameLabel.setOutlineColor(-16777216);
		this.nameLabel.setTextSize(20);
		this.addChild(this.nameLabel);
		this.levelLabel = new Label();
		this.levelLabel.setSize(30, 30);
		this.levelLabel.setTextColor(-1);
		this.levelLabel.setBackground(ImageLoader.load(R.drawable.aV));
		this.levelLabel.setTextSize(16);
		this.levelLabel.setOutlineColor(-16777216);
		this.levelLabel.setTextHorizontalAlign(HAlign.Center);
		this.levelLabel.setTextVerticalAlign(VAlign.Center);
		this.levelLabel.setMargin(0, 70, 0, 0);
		this.addChild(this.levelLabel);
		// fitToText sizes the label from this initial text; refresh and event 4103 then replace it
		// with the player's VIP level.
		this.vipLabel = new Label("VIP12", -256, 16);
		this.vipLabel.fitToText();
		this.vipLabel.setOutlineColor(-16777216);
		this.vipLabel.setMargin(165, 28, 0, 0);
		this.addChild(this.vipLabel);
		this.gemsButton = new ImageBox();
		this.gemsButton.setSize(56, 25);
		this.gemsButton.setMargin(70, 0, 0, 0);
		// The content must stay a TextStyle, since refresh and StatusUpdater cast it to set the
		// short number.
		this.gemsButton.setContent(new app.ui.hud.TextStyle(-256));
		this.gemsButton.setOnClickListener(new app.ui.panel.GemsTipListener(this));
		this.addChild(this.gemsButton);
		this.goldButton = new ImageBox();
		this.goldButton.setSize(56, 25);
		this.goldButton.setMargin(165, 0, 0, 0);
		this.goldButton.setContent(new app.ui.hud.TextStyle(-256));
		this.goldButton.setOnClickListener(new app.ui.panel.GoldTipListener(this));
		this.addChild(this.goldButton);
		this.staminaLabel = new Label();
		this.staminaLabel.setSize(130, 9);
		this.staminaLabel.setMargin(73, 59, 0, 0);
		this.staminaLabel.setTextColor(-1);
		this.staminaLabel.setTextSize(16);
		this.staminaLabel.setTextHorizontalAlign(HAlign.Center);
		// The bar is the label's background, so the stamina text is drawn over the fill.
		this.staminaFill = new ProgressDrawable();
		this.staminaFill.setMax(200);
        this.staminaFill.setImage(GameApplication.getInstance().getContext()
                .getResources().getDrawable(R.drawable.eg));
		this.staminaLabel.setOnClickListener(this.staminaTipListener);
		this.staminaLabel.setBackground(this.staminaFill);
		this.addChild(this.staminaLabel);
		this.expLabel = new Label();
		this.expLabel.setSize(131, 9);
		this.expLabel.setMargin(64, 78, 0, 0);
		this.expLabel.setTextColor(-1);
		this.expLabel.setTextSize(16);
		this.expLabel.setTextHorizontalAlign(HAlign.Center);
		this.expFill = new ProgressDrawable();
		this.expFill.setMax(100);
        this.expFill.setImage(GameApplication.getInstance().getContext()
                .getResources().getDrawable(R.drawable.ea));
		this.expLabel.setBackground(this.expFill);
		this.addChild(this.expLabel);
		// Five codes share statListener, which switches on the event type; 8191 goes to
		// expListener, which rewrites the exp text.
		this.addEventListener(PlayerEvent.obtain((short) 4096),
				this.statListener);
		this.addEventListener(PlayerEvent.obtain((short) 4097),
				this.statListener);
		this.addEventListener(PlayerEvent.obtain((short) 4098),
				this.statListener);
		this.addEventListener(PlayerEvent.obtain((short) 4103),
				this.statListener);
		this.addEventListener(PlayerEvent.obtain((short) 4100),
				this.statListener);
		this.addEventListener(PlayerEvent.obtain((short) 8191),
				this.expListener);
	}

	/**
	 * Values above 10000 become the number of whole ten-thousands plus the aN suffix: 25000 gives
	 * 2 and 19999 gives 1. 10000 is not above the limit, so it stays 10000.
	 */
	public static String formatNumber(final int value) {
		return value > 10000 ? value / 10000
				+ GameApplication.getInstance()
						.getString(R.string.aN) : ""
				+ value;
	}

	/**
	 * Builds a new container on each call from the profile at that moment, one line per stat;
	 * nothing is added to this panel.
	 */
	public static Container buildInfo() {
		PlayerProfile profile = PlayerData
				.instance.getProfile();
		Container info = new Container();
		Label line;
		// Six fixed lines come before the optional one: player id, guild, combat power, honor,
		// prestige and the count of entry 8.
		int baseRows = 6;
		info.setWidth(170);
		info.setBackground(ImageLoader.load(R.drawable.dt));
		info.setLayout(LayoutType.VERTICAL);
		line = new Label(GameApplication.getInstance()
				.getString(R.string.qb)
				+ " " + profile.getPlayerId(), -45568, 18);
		line.setMargin(10, 5, 0, 0);
		line.fitToText();
		info.addChild(line);
		// A guild id of 0 or less shows string ph instead of a guild name.
		line = new Label(GameApplication.getInstance()
				.getString(R.string.ir)
				+ " "
				+ (profile.getGuildId() > 0 ? profile.getGuildName()
						: GameApplication.getInstance()
								.getString(R.string.ph)), -13959424, 18);
		line.setMargin(10, 0, 0, 0);
		line.fitToText();
		info.addChild(line);
		line = new Label(GameApplication.getInstance()
				.getString(R.string.pW) + " "
				+ profile.getCombatPower(), -16720385, 18);
		line.setMargin(10, 0, 0, 0);
		line.fitToText();
		info.addChild(line);
		line = new Label(GameApplication.getInstance()
				.getString(R.string.eA) + " "
				+ profile.getHonor(), -16720385, 18);
		line.setMargin(10, 0, 0, 0);
		line.fitToText();
		info.addChild(line);
		line = new Label(GameApplication.getInstance()
				.getString(R.string.fu) + " "
				+ profile.getPrestige(), -16720385, 18);
		line.setMargin(10, 0, 0, 0);
		line.fitToText();
		info.addChild(line);
		line = new Label(GameApplication.getInstance()
				.getString(R.string.tR) + " "
				+ PlayerData.instance
						.findEntry((byte) 8).getCount(),
				-16720385, 18);
		line.setMargin(10, 0, 0, 0);
		line.fitToText();
		info.addChild(line);
		int rows = baseRows;
		// Feature 7 adds the line for entry 9 and one row to the height count; with it on, 9 rows
		// of 20 pixels give 9 * 20 + 10 = 190.
		if (FeatureSwitch.isEnabled((short) 7)) {
			line = new Label(GameApplication.getInstance()
					.getString(R.string.tY)
					+ " "
					+ PlayerData.instance
							.findEntry((byte) 9).getCount(),
					-16720385, 18);
			line.setMargin(10, 0, 0, 0);
			line.fitToText();
			info.addChild(line);
			rows = baseRows + 1;
		}

		line = new Label(GameApplication.getInstance()
				.getString(R.string.qc)
				+ " " + profile.getGems(), -4096, 18);
		line.setMargin(10, 0, 0, 0);
		line.fitToText();
		info.addChild(line);
		// totalRows adds the gems line to rows.
		int totalRows = rows + 1;
		line = new Label(GameApplication.getInstance()
				.getString(R.string.gW)
				+ " " + profile.getGold(), -4096, 18);
		line.setMargin(10, 0, 0, 0);
		line.fitToText();
		info.addChild(line);
		// The final +1 counts the gold row, and every row is sized by its height. With 8 rows of
		// 20 pixels: 8 * 20 + 10 = 170.
		info.setHeight((totalRows + 1) * line.getHeight() + 10);
		return info;
	}

	/**
	 * Reads the profile's first card, so the profile needs at least one card.
	 */
	public final void refresh() {
		PlayerProfile profile = PlayerData.instance
				.getProfile();
		CardInfo card = profile.getCards()[0];
		this.nameLabel.setText(card.getName());
		this.levelLabel.setText("" + card.getLevel());
		((app.ui.hud.TextStyle) this.gemsButton.getContent()).setText(
				formatNumber(profile.getGems()));
		((app.ui.hud.TextStyle) this.goldButton.getContent())
				.setText(formatNumber(profile.getGold()));
		this.portrait.setBackground(PlayerDeltaApplier
				.createIcon(card));
		this.vipLabel.setText("VIP" + profile.getVipLevel());
		this.expFill.setMax(card.getMaxExp());
		this.expFill.setProgress(card.getExp());
		this.staminaFill.setProgress(profile.getStamina());
		this.staminaFill.setMax(200);
		// percentage scaled by 1000, shown with one truncated decimal
		long scaledPercent = card.getExp() * 100L * 1000L
				/ card.getMaxExp();
		// Example: exp 999 of 1000 gives 99900, shown as 99.9%; exp equal to max exp gives 100.0%.
		long whole = scaledPercent / 1000L;
		long tenths = (scaledPercent - whole * 1000L) / 100L;
		this.expLabel.setText(GameApplication.getInstance()
				.getString(R.string.ft)
				+ ":"
				+ whole
				+ "."
				+ tenths
				+ "%");
		// The text pairs the stamina value with the same 200 that staminaFill uses as its max.
		this.staminaLabel.setText(GameApplication.getInstance()
				.getString(R.string.tK)
				+ ":"
				+ profile.getStamina() + "/200");
	}

	/**
	 * Updates only the exp bar; the percentage text in expLabel is left to refresh or to the 8191
	 * listener.
	 */
	public final void refreshExp() {
		CardInfo card = PlayerData.instance
				.getProfile().getCards()[0];
		this.expFill.setMax(card.getMaxExp());
		this.expFill.setProgress(card.getExp());
	}
}
