/*
 * A singleton panel at the bottom right with three rows: experience gained, a remaining count and
 * combat power. A RepairData object is attached with setData. The panel registers a
 * RepairUpdateListener for ClickEvent 8302. onUpdate applies exp and active changes to the
 * attached data and hides the panel once it becomes inactive. release stops and settles the data,
 * sends it in an 8303 packet and detaches it, and refresh repaints the exp and power text.
 */
package app.ui.panel;

import app.player.PlayerData;
import app.ui.res.ImageLoader;

import com.game.app.GameApplication;
import com.game.app.R;

import engine.event.core.type.ClickEvent;
import engine.event.listener.ActionListener;
import engine.event.net.OutgoingPacket;
import engine.graphics.HAlign;
import engine.graphics.VAlign;
import engine.widget.Container;
import engine.widget.ImageButton;
import engine.widget.Label;
import engine.widget.NumberLabel;
import engine.widget.image.ImageBox;
import engine.widget.layout.LayoutType;

import game.model.RepairData;
import game.model.RepairUpdate;

public final class RepairPanel extends Container {

	private NumberLabel remainLabel;
	private Label powerLabel;
	private Label expLabel;
	/**
	 * Created at class load; the constructor is private, so this is the only instance this class
	 * makes.
	 */
	public static RepairPanel instance = new RepairPanel();
	private ActionListener updateListener = new RepairUpdateListener(
			this);
	/**
	 * Null when nothing is attached; every method that reads it checks for null first.
	 */
	private RepairData data;

	private RepairPanel() {
		// Field initializers run before the constructor body, so updateListener already exists
		// when it is registered here.
		addEventListener(ClickEvent.obtain((short) 8302), this.updateListener);
		setSizePercent(35, 30);
		setAlign(HAlign.Right, VAlign.Bottom);
		setBackground(ImageLoader.load(R.drawable.dt));
		setMargin(0, 0, 20, 70);
		ImageButton closeButton = new ImageButton();
		closeButton.setHorizontalAlign(HAlign.Right);
		closeButton.setSize(48, 48);
		closeButton.setMargin(0, -12, -12, 0);
		closeButton.setImages(ImageLoader.load(R.drawable.ao),
				ImageLoader.load(R.drawable.ap), null);
		closeButton.setOnClickListener(new app.ui.panel.RepairCloseListener(
				this));
		this.addChild(closeButton);
		Container body = new Container();
		body.setSizePercent(92, 100);
		body.setAlign(HAlign.Center, VAlign.Center);
		body.setLayout(LayoutType.HORIZONTAL_CENTERED);
		this.addChild(body);
		ImageBox icon = new ImageBox();
		icon.setSize(54, 54);
		icon.setBackground(ImageLoader.load(R.drawable.cX));
		icon.setMargin(0, 5, 0, 0);
		body.addChild(icon);
		Container column = new Container();
		column.setSizePercent(70, 100);
		column.setMargin(5, 0, 0, 0);
		column.setLayout(LayoutType.VERTICAL_CENTERED);
		body.addChild(column);
		Label titleLabel = new Label("内修中...", -256, 24);
		titleLabel.enableOutline();
		titleLabel.setOutlineColor(-16777216);
		titleLabel.setMargin(0, -8, 0, 0);
		titleLabel.fitToText();
		column.addChild(titleLabel);
		Container rows = new Container();
		rows.wrapHeight();
		rows.setLayout(LayoutType.VERTICAL);
		rows.setMargin(0, 8, 0, 0);
		column.addChild(rows);
		Container gainRow = new Container();
		gainRow.setSizePercent(100, 33);
		gainRow.setLayout(LayoutType.HORIZONTAL);
		rows.addChild(gainRow);
		Label gainCaption = new Label("获得  ");
		gainCaption.setTextColor(-16711912);
		gainCaption.setTextSize(18);
		gainCaption.fitToText();
		gainRow.addChild(gainCaption);
		this.expLabel = new Label();
		this.expLabel.setTextColor(-16711912);
		this.expLabel.setTextSize(18);
		this.expLabel.fitToText();
		gainRow.addChild(this.expLabel);
		Container remainRow = new Container();
		remainRow.setSizePercent(100, 33);
		remainRow.setLayout(LayoutType.HORIZONTAL_CENTERED);
		rows.addChild(remainRow);
		Label remainCaption = new Label("剩余 ");
		remainCaption.setTextColor(-1);
		remainCaption.setTextSize(18);
		remainCaption.fitToText();
		remainRow.addChild(remainCaption);
		// Holds the remaining count, which setProgress sets.
		this.remainLabel = new NumberLabel((byte) 0);
		this.remainLabel.setColor(-16717057);
		this.remainLabel.setFontSize(18);
		this.remainLabel.wrapContent();
		remainRow.addChild(this.remainLabel);
		Container powerRow = new Container();
		powerRow.setSizePercent(100, 33);
		powerRow.setLayout(LayoutType.HORIZONTAL);
		rows.addChild(powerRow);
		Label powerCaption = new Label("战力  ");
		powerCaption.setTextColor(-45568);
		powerCaption.setTextSize(18);
		powerCaption.fitToText();
		powerRow.addChild(powerCaption);
		this.powerLabel = new Label();
		this.powerLabel.setTextColor(-45568);
		this.powerLabel.setTextSize(18);
		this.powerLabel.fitToText();
		powerRow.addChild(this.powerLabel);
	}

	public final void setProgress(int remaining) {
		this.remainLabel.setValue(remaining);
	}

	/**
	 * Updates that arrive with no data attached are dropped; each part is applied only if its
	 * has-flag is set.
	 */
	public final void onUpdate(RepairUpdate update) {
		if (this.data != null) {
			if (update.hasExpChange()) {
				this.data.setExp(update.getExp());
				// Shows the stored exp after setExp, followed by string ft.
				this.expLabel.setText(this.data.getExp()
						+ GameApplication.getInstance()
						.getString(R.string.ft));
			}

			if (update.hasActiveChange()) {
				this.data.setActive(update.isActive());
				// Only hides the panel: the data stays attached, so hasData now returns false, but
				// release will still send it.
				if (!this.data.isActive()) {
					this.setVisible(false);
				}
			}
		}

	}

	public final void setData(final RepairData repairData) {
		this.data = repairData;
	}

	/**
	 * True only with data attached and active; false after release or after an update that sets it
	 * inactive.
	 */
	public final boolean hasData() {
		return this.data != null ? this.data.isActive() : false;
	}

	public final void release() {
		if (this.data != null) {
            // The packet is created first but written only after stop, settle and
            // setActive(false), so the data goes out in its stopped, settled and inactive state.
            OutgoingPacket packet = OutgoingPacket.create((short) 8303);
			this.data.stop();
			this.data.settle();
			this.data.setActive(false);
			packet.write(this.data);
			GameApplication.getInstance().getConnection()
					.send(packet);
			// Once detached, later release calls do nothing and hasData returns false until
			// setData is called again.
			this.data = null;
		}

	}

	public final void refresh() {
		if (this.data != null) {
			// The exp line is written only when data is attached; the power line is always
			// refreshed from the player profile.
			this.expLabel.setText(this.data.getExp() + "经验");
		}

		this.powerLabel.setText(
				"" + PlayerData.instance.getProfile().getCombatPower());
	}
}
