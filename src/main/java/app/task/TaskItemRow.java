/*
 * One task row: an icon, a title, a wrapped description, an optional reward strip and an optional
 * countdown, plus a right-side status label and action button in the same spot. applyState picks
 * between the label and the button from the task's state. The cancel and reject handlers call it
 * again after they change the state. The constructor adds up the heights of the parts it creates
 * and sets the row height from the sum.
 */
package app.task;

import com.game.app.Game;
import com.game.app.R;

import app.graphics.Images;
import app.ui.hud.ItemIcon;
import app.ui.skin.Skins;
import engine.draw.HAlign;
import engine.draw.VAlign;
import engine.draw.background.BorderBackground;
import engine.draw.background.ImageBackground;
import engine.ui.Button;
import engine.ui.CountdownLabel;
import engine.ui.Label;
import engine.ui.Panel;
import engine.ui.TextArea;
import engine.ui.base.Component;
import engine.ui.layout.Arrangement;
import engine.ui.layout.LayoutMode;
import proto.item.Item;
import proto.item.ItemSlot;
import proto.task.Task;

final class TaskItemRow extends Panel
{
  final QuestScreen owner;
  Component icon;
  Button actionButton;
  Label statusLabel;
  Label titleLabel;
  TextArea descriptionArea;
  Panel rewardsBox;
  Component[] rewardIcons;
  CountdownLabel countdown;
  /**
   * The task shown; handlers change its state and then call applyState.
   */
  Task task;

  TaskItemRow(QuestScreen owner, Task task)
  {
    this.owner = owner;
    this.task = task;
    fillWidth();
    setGap(5);
    setLayout(LayoutMode.ANCHOR);
    setBackground(new BorderBackground(-8954564, 1, 8));
    this.icon = new Component();
    this.icon.setSize(64, 64);
    this.icon.setVAlign(VAlign.Center);
    this.icon.setBackground(new ImageBackground(Images.get(174)));
    add(this.icon);
    this.actionButton = new Button(Game.get().getString(R.string.bT));
    this.actionButton.setSize(80, 36);
    this.actionButton.setAlign(HAlign.Right, VAlign.Center);
    add(this.actionButton);
    // Hidden until applyState decides; it shares the right-center spot with actionButton, and each
    // state shows just one of the two.
    this.statusLabel = new Label(Game.get().getString(R.string.bU), -8954564, 20);
    this.statusLabel.wrapContent();
    this.statusLabel.setAlign(HAlign.Right, VAlign.Center);
    add(this.statusLabel);
    this.statusLabel.setVisible(false);
    Panel textPanel = new Panel();
    textPanel.fillHeight();
    textPanel.setMargin(5, 0, 5, 0);
    textPanel.setLayout(LayoutMode.STACK);
    add(textPanel);
    this.titleLabel = new Label(task.getTitle(), -1, 20);
    this.titleLabel.wrapContent();
    textPanel.add(this.titleLabel);
    // The title height is read right after wrapContent and is used below as the line unit.
    int textHeight = this.titleLabel.getHeight();
    this.descriptionArea = new TextArea(task.getDescription());
    this.descriptionArea.setTextSize(18);
    this.descriptionArea.fillWidth();
    this.descriptionArea.wrapText();
    textPanel.add(this.descriptionArea);
    // Must run after descriptionArea, statusLabel and actionButton exist, because it configures all
    // three.
    applyState(task);
    // Example: a 24-pixel title and a 40-pixel description sum to 64, which the minimum raises to
    // 96. Rewards add 50, and a countdown adds another 24.
    int totalHeight = textHeight + this.descriptionArea.getHeight();
    // At least four title lines high.
    if (totalHeight < 4 * this.titleLabel.getHeight())
      totalHeight = 4 * this.titleLabel.getHeight();
    // A null rewards array adds no strip. An empty array still adds the strip and its label, with
    // no icons.
    if (task.getRewards() != null)
    {
      this.rewardsBox = new Panel();
      this.rewardsBox.fillWidth();
      this.rewardsBox.setHeight(50);
      this.rewardsBox.setArrangement(Arrangement.ROW);
      textPanel.add(this.rewardsBox);
      totalHeight += this.rewardsBox.getHeight();
      Label rewardsLabel = new Label(Game.get().getString(R.string.qk), -256, 18);
      rewardsLabel.setVAlign(VAlign.Center);
      rewardsLabel.wrapContent();
      this.rewardsBox.add(rewardsLabel);
      // One 48x48 icon per reward. Touching an icon opens the item tip through RewardTipListener.
      this.rewardIcons = new Component[task.getRewards().length];
      for (int k = 0; k < this.rewardIcons.length; k++)
      {
        this.rewardIcons[k] = new Component();
        this.rewardIcons[k].setMargin(10, 1, 0, 0);
        this.rewardIcons[k].setSize(48, 48);
        this.rewardIcons[k].setBackground(Skins.stateful(R.drawable.bX, R.drawable.bZ));
        this.rewardIcons[k].enableTouch();
        this.rewardIcons[k].setOnTouch(new RewardTipListener(this.rewardIcons[k]));
        ItemSlot slot = new ItemSlot();
        slot.setData(task.getRewards()[k]);
        this.rewardIcons[k].setDrawable(new ItemIcon(slot));
        this.rewardsBox.add(this.rewardIcons[k]);
      }
    }
    // The countdown row is added only for a positive remaining time.
    if (task.getRemainingTime() > 0L)
    {
      Panel countdownRow = new Panel();
      countdownRow.fillWidth();
      countdownRow.setHeight(this.titleLabel.getHeight());
      countdownRow.setArrangement(Arrangement.ROW);
      countdownRow.setMargin(0, 10, 0, 0);
      textPanel.add(countdownRow);
      Label timeLabel = new Label(Game.get().getString(R.string.qe), Item.QUALITY_COLORS[2], 18);
      timeLabel.wrapContent();
      countdownRow.add(timeLabel);
      this.countdown = new CountdownLabel();
      this.countdown.wrapContent();
      this.countdown.setMargin(5, 0, 0, 0);
      this.countdown.setRemaining(task.getRemainingTime());
      countdownRow.add(this.countdown);
      totalHeight += this.titleLabel.getHeight();
    }
    setHeight(totalHeight);
  }

  /**
   * States 0, 1 and 3 each show the status label with their own text, hide the button and drop its
   * click handler. State 2 hides the label, shows the button and gives it a ClaimListener for this
   * row. Other values change nothing.
   */
  final void applyState(Task task)
  {
    switch (task.getState())
    {
    case 0:
      this.descriptionArea.setTextColor(-7829368);
      this.statusLabel.setText(Game.get().getString(R.string.qq));
      this.statusLabel.setVisible(true);
      this.actionButton.setVisible(false);
      this.actionButton.setOnClick(null);
      break;
    case 1:
      this.statusLabel.setText(Game.get().getString(R.string.qo));
      this.statusLabel.setVisible(true);
      this.actionButton.setVisible(false);
      this.actionButton.setOnClick(null);
      this.descriptionArea.setTextColor(-1);
      break;
    case 2:
      this.statusLabel.setVisible(false);
      this.actionButton.setVisible(true);
      // A new ClaimListener is made every time a row enters state 2.
      this.actionButton.setOnClick(new ClaimListener(this.owner, this));
      this.descriptionArea.setTextColor(-16711936);
      break;
    case 3:
      this.descriptionArea.setTextColor(-7829368);
      this.statusLabel.setText(Game.get().getString(R.string.qs));
      this.statusLabel.setVisible(true);
      this.actionButton.setVisible(false);
      this.actionButton.setOnClick(null);
      break;
    default:
      break;
    }
  }
}
