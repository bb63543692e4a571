/*
 * A centered popup showing one unit's card: an avatar image, the name, up to three skill rows
 * sorted by priority, and a row of clickable titles. bindUnit stores the unit, then refreshes
 * skills and titles. refreshSkills records contentHeight, which onShow and refreshLayout use to
 * size the popup, so a unit should be bound before the popup is shown. onDismiss clears the avatar
 * and releases an image by the current unit's image id, so a unit must be set by then.
 */
package app.ui.panel;

import app.action.ActionCommand;
import app.action.ActionIcons;
import app.data.UnitData;
import app.graphics.Format;
import app.ui.hud.StatusLine;
import app.ui.res.ImageLoader;
import app.ui.skill.ItemClickHandler;

import com.game.app.R;
import com.game.engine.display.Screen;

import engine.event.listener.ActionListener;
import engine.graphics.HAlign;
import engine.graphics.VAlign;
import engine.graphics.fill.BitmapRenderable;
import engine.widget.Container;
import engine.widget.ImageButton;
import engine.widget.Popup;
import engine.widget.RichLabel;
import engine.widget.VerticalList;
import engine.widget.image.ImageBox;
import engine.widget.layout.LayoutType;

import game.model.UnitStats;
import game.skill.SkillInfo;

import java.util.ArrayList;

public final class CardDetailPanel extends Popup {

	/**
	 * Three fixed rows in skillList, created hidden; refreshSkills fills only as many as there are
	 * skills, at most three.
	 */
	private ImageBox[] skillSlots = new ImageBox[3];
	/**
	 * Pixel height of the skill list: 36 per shown skill, or 36 when there are none; 0 until
	 * refreshSkills first runs.
	 */
	private int contentHeight;
	private UnitData unit;
	private Container titleBox;
	private RichLabel nameLabel;
	public static CardDetailPanel instance = new CardDetailPanel();
	private ImageButton closeButton;
	private ImageBox avatar;
	private Container statsPanel;
	private VerticalList skillList;

	private ActionListener touchListener = new app.ui.panel.CardTouchListener(this);

	public CardDetailPanel() {
		setSizePercent(60, 50);
		setAlign(HAlign.Center, VAlign.Center);
		setOnClickListener(this.touchListener);
		setBackground(ImageLoader.load(R.drawable.dt));
		this.closeButton = new ImageButton();
		this.closeButton.setHorizontalAlign(HAlign.Right);
		this.closeButton.setSize(48, 48);
		this.closeButton.setMargin(0, -12, -12, 0);
		this.closeButton.setImages(ImageLoader.load(R.drawable.ao),
				ImageLoader.load(R.drawable.ap), null);
		this.closeButton.setOnClickListener(new app.ui.panel.CardCloseListener(this));
		this.addElement(this.closeButton);
		Container row = new Container();
		row.fillParent();
		row.setLayout(LayoutType.HORIZONTAL);
		this.addElement(row);
		this.avatar = new ImageBox();
		this.avatar.setSizePercent(40, 35);
		this.avatar.setMargin(10, -35, 0, 0);
		row.addChild(this.avatar);
		this.statsPanel = new Container();
		this.statsPanel.wrapContent();
		this.statsPanel.setWidthPercent(60);
		this.statsPanel.setMargin(0, 15, 0, 0);
		this.statsPanel.setLayout(LayoutType.VERTICAL);
		row.addChild(this.statsPanel);
		this.nameLabel = new RichLabel();
		// Width from the screen width: 60 percent for the popup, 60 for the stats column, then 90
		// for the label, truncating at each step; an 800-pixel screen gives 480, then 288, then
		// 259.
		this.nameLabel.setWidth(Screen.getWidth() * 60 / 100 * 60 / 100 * 90 / 100);
		this.nameLabel.fitHeight();
		this.nameLabel.setFontSize(18);
		this.nameLabel.setTextColor(-1);
		this.statsPanel.addChild(this.nameLabel);
		this.skillList = new VerticalList();
		this.skillList.setMargin(0, 10, 0, 0);
		this.skillList.setWidthPercent(90);
		this.skillList.setHeight(108);
		this.statsPanel.addChild(this.skillList);

		for (int slot = 0; slot < 3; ++slot) {
			this.skillSlots[slot] = new ImageBox();
			this.skillSlots[slot].setWidthPercent(100);
			this.skillSlots[slot].setHeight(36);
			this.skillList.addChild(this.skillSlots[slot]);
			this.skillSlots[slot].setVisible(false);
		}

		this.titleBox = new Container();
		this.titleBox.setMargin(0, 0, 0, 0);
		this.titleBox.setWidthPercent(90);
		this.titleBox.setHeight(30);
		this.titleBox.setLayout(LayoutType.HORIZONTAL);
		this.statsPanel.addChild(this.titleBox);
	}

	public final void bindUnit(final UnitData data) {
		this.unit = data;
		UnitStats stats = data.getStats();
		this.nameLabel.setText(stats.getName());
		// The image is loaded by id through Format; onDismiss later passes the same id to
		// Format.releaseImage.
		this.avatar
				.setBackground(new BitmapRenderable(Format.loadImage(stats.getImageId())));
		// refreshSkills must run before onShow so that contentHeight matches this unit.
		this.refreshSkills();
		this.refreshTitles();
	}

	/**
	 * Stores the unit without refreshing any widget, so the name, avatar, skills and titles stay
	 * those of the last bindUnit call.
	 */
	public final void setUnit(final UnitData data) {
		this.unit = data;
	}

	@Override
	public final void onShow() {
		super.onShow();
		// Height is 70 plus the skill list plus 15 plus the name label; with two skills (72) and a
		// 20-pixel name this gives 70 + 72 + 15 + 20 = 177.
		this.setHeight(70 + this.contentHeight + 15 + this.nameLabel.getHeight());
	}

	@Override
	public final void onDismiss() {
		super.onDismiss();
		this.avatar.setBackground(null);
		// Reads the current unit's image id, so unit must be non-null here; it matches the
		// avatar's image only if setUnit has not replaced the unit since bindUnit.
		Format.releaseImage(this.unit.getStats().getImageId());
	}

	public final UnitData getUnit() {
		return this.unit;
	}

	/**
	 * Recomputes the onShow height, for use after contentHeight or the name label's height has
	 * changed.
	 */
	public final void refreshLayout() {
		this.setHeight(70 + this.contentHeight + 15 + this.nameLabel.getHeight());
	}

	public final void refreshSkills() {
		// The sort below swaps entries through set on the list that getSkills returned, so that
		// list object itself is reordered.
		ArrayList skills = this.unit.getSkills();
		int count;
		// bubble sort, highest priority first
		if (skills != null && skills.size() > 1) {
			count = skills.size();

			for (int pass = 0; pass < count; ++pass) {
				for (int index = 0; index < count - pass - 1; ++index) {
					SkillInfo current = (SkillInfo) skills
							.get(index);
					SkillInfo next = (SkillInfo) skills
							.get(index + 1);
					// The strict less-than swaps only when the next skill has a higher priority,
					// so skills with equal priority keep their relative order.
					if (current.getPriority() < next.getPriority()) {
						skills.set(index, next);
						skills.set(index + 1, current);
					}
				}
			}
		}

		// A null list counts as zero skills.
		count = skills == null ? 0 : skills.size();

		int slot;
		// Every slot is cleared and hidden first, so rows from an earlier unit do not remain when
		// this unit has fewer skills.
		for (slot = 0; slot < 3; ++slot) {
			this.skillSlots[slot].setContent(null);
			this.skillSlots[slot].setVisible(false);
		}

		if (count > 0) {
			// After sorting, only the three highest-priority skills are shown.
			if (count > 3) {
				count = 3;
			}

			slot = 2;

			// fill the slots from the bottom up
			for (int skillIndex = count - 1; skillIndex >= 0; --slot) {
				// The slot index falls with the skill index, so skill i lands in slot 3 - count +
				// i; with two skills, skill 1 goes to slot 2 and skill 0 to slot 1, and slot 0
				// stays hidden.
				SkillInfo skill = (SkillInfo) skills.get(skillIndex);
				this.skillSlots[slot].setContent(new StatusLine(skill));
				this.skillSlots[slot].setOnClickListener(new ItemClickHandler(
						skill));
				this.skillSlots[slot].setVisible(true);
				--skillIndex;
			}

			this.contentHeight = count * 36;
		} else {
			// With no skills the list still keeps one row of height, 36 pixels.
			this.contentHeight = 36;
		}

		this.skillList.setHeight(this.contentHeight);
	}

	public final void refreshTitles() {
		// Old titles are removed first, so a unit with null or empty title ids leaves the box
		// empty.
		this.titleBox.removeAllChildren();
		UnitStats stats = this.unit.getStats();
		if (stats.getTitleIds() != null
				&& stats.getTitleIds().length > 0) {
			RichLabel[] titles = new RichLabel[stats.getTitleIds().length];

			for (int index = 0; index < titles.length; ++index) {
				// Title ids are 1-based: id n shows ActionIcons.labels[n - 1], so ids must run
				// from 1 to the length of that array.
				titles[index] = new RichLabel("@{u}["
						+ ActionIcons.labels[stats
								.getTitleIds()[index] - 1] + "]");
				titles[index].setSizePercent(45, 100);
				titles[index].setTextColor(-256);
				titles[index].setFontSize(20);
				// Each title's command gets the label, its title id and this panel.
				titles[index].setOnClickListener(new ActionCommand(
						titles[index], stats.getTitleIds()[index],
						this));
				if (index > 0) {
					titles[index].setMargin(30, 0, 0, 0);
				}

				this.titleBox.addChild(titles[index]);
			}

		}
	}
}
