/*
 * Builds one reward row for VipInfoPanel from a VipReward. The row has a right-aligned claim
 * button and a status label in the same spot, a bottom separator line, an icon and a column of
 * three text blocks. The reward's state decides which of the two right-hand widgets is shown. Only
 * a claimable reward gets a RewardClaimListener, which receives the owner panel, the button and
 * the reward id.
 */
package app.ui.vip;

import com.game.app.GameApp;
import com.game.app.R;

import app.gfx.Format;
import engine.graphics.HAlign;
import engine.graphics.VAlign;
import engine.graphics.fill.BitmapFill;
import engine.graphics.fill.ColorFill;
import engine.widget.Button;
import engine.widget.Label;
import engine.widget.Panel;
import engine.widget.TextBlock;
import engine.widget.image.ImageBox;
import engine.widget.layout.BoxLayout;
import model.vip.VipReward;

final class VipRowItem extends Panel {
   Button actionButton;
   final VipInfoPanel owner;
   Label statusLabel;
   short itemId;
   TextBlock titleText;
   TextBlock subtitleText;
   TextBlock footnoteText;
   Panel textColumn;

   VipRowItem(VipInfoPanel owner, VipReward reward) {
      super();
      this.owner = owner;
      // The id is copied once as a short, so later changes to the reward do not reach this row.
      this.itemId = reward.getId();
      this.fillWidth();
      this.setSizePercent(100, 40);
      this.actionButton = new Button(GameApp.get().getString(R.string.pU));
      this.actionButton.setSize(80, 36);
      this.actionButton.setAlign(HAlign.Right, VAlign.Center);
      this.actionButton.setMargins(0, 0, 25, 0);
      // The label starts with the claimed text; the branches below set its text and visibility
      // again.
      this.statusLabel = new Label(GameApp.get().getString(R.string.qq), -256, 20);
      this.statusLabel.fitContent();
      this.statusLabel.setAlign(HAlign.Right, VAlign.Center);
      this.statusLabel.setMargins(0, 0, 25, 0);
      this.add(this.actionButton);
      this.add(this.statusLabel);
      // Claimed is checked first, so a reward reporting both claimed and claimable still shows the
      // claimed label. Every branch sets visibility, enabled state and listener, leaving exactly
      // one of the button and the label visible.
      if(reward.isClaimed()) {
         this.actionButton.setVisible(false);
         this.statusLabel.setText(GameApp.get().getString(R.string.qq));
         this.statusLabel.setVisible(true);
         this.actionButton.setEnabled(false);
         this.actionButton.setClickListener(null);
      } else if(reward.isClaimable()) {
         this.actionButton.setVisible(true);
         this.statusLabel.setVisible(false);
         this.actionButton.setText(GameApp.get().getString(R.string.pU));
         this.actionButton.setEnabled(true);
         this.actionButton.setClickListener(new RewardClaimListener(owner, this.actionButton, this.itemId));
      } else {
         // Neither claimed nor claimable: the label shows a different text, and the button stays
         // hidden and disabled with no listener.
         this.actionButton.setVisible(false);
         this.statusLabel.setVisible(true);
         this.statusLabel.setText(GameApp.get().getString(R.string.pE));
         this.actionButton.setEnabled(false);
         this.actionButton.setClickListener(null);
      }

      ImageBox separator = new ImageBox();
      separator.fillWidth();
      separator.setHeight(1);
      separator.setBackground(new ColorFill(-7772923));
      separator.setVerticalAlign(VAlign.Bottom);
      this.add(separator);
      ImageBox icon = new ImageBox();
      icon.setSize(40, 40);
      icon.setVerticalAlign(VAlign.Center);
      // The icon sits at a left margin of 10 and is 40 wide, so the text column's margin of 60
      // leaves a gap of 10 after it.
      icon.setMargins(10, 0, 0, 0);
      icon.setBackground(new BitmapFill(Format.getBitmap(174)));
      this.add(icon);
      this.textColumn = new Panel();
      this.textColumn.setSizePercent(60, 100);
      this.textColumn.setMargins(60, 0, 0, 0);
      this.textColumn.setLayout(BoxLayout.COLUMN);
      this.add(this.textColumn);
      // The three texts stack in a column at 60% of the row width, and fitHeight lets each one
      // grow with its content.
      this.titleText = new TextBlock(reward.getTitle(), -1, 18);
      this.titleText.fillWidth();
      this.titleText.fitHeight();
      this.textColumn.add(this.titleText);
      this.subtitleText = new TextBlock(reward.getSubtitle(), -1, 18);
      this.subtitleText.fillWidth();
      this.subtitleText.fitHeight();
      this.textColumn.add(this.subtitleText);
      this.footnoteText = new TextBlock(reward.getFootnote(), -1, 18);
      this.footnoteText.fillWidth();
      this.footnoteText.fitHeight();
      this.textColumn.add(this.footnoteText);
   }
}
