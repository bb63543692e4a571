/*
 * Builds a singleton VIP status panel in three parts. An info row holds icons, a level
 * description, a progress bar, a rank image and a buy button. Below it are a scrolling privileges
 * list and a bottom bar with a next button. onShow loads the button bitmaps and then calls refresh
 * to fill the panel from VipData. onHide clears every background and releases the same bitmap ids,
 * including the level icon tracked in iconId. refresh picks one of three layouts: no level yet,
 * maximum level, or a level in between.
 */
package app.ui.vip;

import com.game.app.GameApp;
import com.game.app.R;

import app.data.player.VipData;
import app.gfx.Format;
import app.ui.graphics.ImageLoader;
import app.ui.graphics.ProgressDrawable;
import core.net.event.Events;
import engine.event.listener.ActionListener;
import engine.graphics.HAlign;
import engine.graphics.VAlign;
import engine.graphics.fill.BitmapFill;
import engine.widget.Label;
import engine.widget.MarkupLabel;
import engine.widget.Panel;
import engine.widget.ScrollPanel;
import engine.widget.TextBlock;
import engine.widget.image.ImageBox;
import engine.widget.layout.BoxLayout;
import engine.widget.layout.LayoutType;
import model.vip.VipInfo;

public final class VipPanel extends Panel {
   /**
    * Created eagerly when the class loads; the constructor is private.
    */
   public static VipPanel instance = new VipPanel();
   private ScrollPanel scrollText;
   private ImageBox buyButton;
   private ImageBox helpButton;
   private ImageBox iconButton;
   private ImageBox infoButton;
   /**
    * Public and may stay null; refresh hides rewardPanel and bonusPanel only when they are set.
    */
   public Panel rewardPanel;
   public Panel bonusPanel;
   private Panel contentPanel;
   private Panel infoPanel;
   private Panel levelBarPanel;
   private Label progressLabel;
   /**
    * refresh resets this to 0 each time it rebuilds the panel.
    */
   public byte state;
   private Panel bottomBar;
   private MarkupLabel descriptionLabel;
   private ImageBox rankButton;
   private ImageBox nextButton;
   public ActionListener clickHandler;
   private ProgressDrawable levelBar;
   private ActionListener closeHandler = new VipCloseListener(this);
   private ActionListener buyHandler = new VipBuyListener(this);
   /**
    * Bitmap id of the icon currently in iconButton, released by clearImages; it starts at 345, the
    * icon used at level 0.
    */
   private int iconId = 345;

   /**
    * The content column is split 25/50/25 between infoPanel, scrollText and bottomBar. infoPanel
    * is a row of iconRow on the left, buyArea on the right and progressArea taking the remaining
    * width.
    */
   private VipPanel() {
      this.setSizePercent(96, 98);
      this.setAlign(HAlign.Center, VAlign.Center);
      this.contentPanel = new Panel();
      this.contentPanel.fillParent();
      this.contentPanel.setLayout(BoxLayout.COLUMN);
      this.add(this.contentPanel);
      this.infoPanel = new Panel();
      this.infoPanel.fillWidth();
      this.infoPanel.setHeightPercent(25);
      this.infoPanel.setLayout(LayoutType.ROW);
      this.contentPanel.add(this.infoPanel);
      this.scrollText = new ScrollPanel();
      this.scrollText.setWidthPercent(99);
      this.scrollText.setHeightPercent(50);
      this.scrollText.setHorizontalAlign(HAlign.Center);
      this.scrollText.setBackground(ImageLoader.load(R.drawable.dt));
      this.scrollText.enableScrolling();
      this.scrollText.setPadding(10);
      this.scrollText.setSpacing(5);
      this.contentPanel.add(this.scrollText);
      this.bottomBar = new Panel();
      this.bottomBar.fillWidth();
      this.bottomBar.setHeightPercent(25);
      this.contentPanel.add(this.bottomBar);
      Panel iconRow = new Panel();
      iconRow.setWidthPercent(25);
      iconRow.setHeight(40);
      iconRow.setAlign(HAlign.Left, VAlign.Center);
      iconRow.setLayout(LayoutType.ROW_CENTER);
      this.infoPanel.add(iconRow);
      Panel buyArea = new Panel();
      buyArea.setSizePercent(25, 100);
      buyArea.setAlign(HAlign.Right, VAlign.Center);
      this.infoPanel.add(buyArea);
      Panel progressArea = new Panel();
      progressArea.fillRemaining();
      progressArea.setLayout(BoxLayout.COLUMN);
      this.infoPanel.add(progressArea);
      this.buyButton = new ImageBox();
      this.buyButton.setSize(112, 52);
      this.buyButton.setAlign(HAlign.Center, VAlign.Center);
      this.buyButton.setClickListener(this.buyHandler);
      buyArea.add(this.buyButton);
      this.helpButton = new ImageBox();
      this.helpButton.setSize(58, 34);
      this.helpButton.setVerticalAlign(VAlign.Center);
      iconRow.add(this.helpButton);
      this.iconButton = new ImageBox();
      this.iconButton.setSize(32, 30);
      this.iconButton.setVerticalAlign(VAlign.Center);
      iconRow.add(this.iconButton);
      this.infoButton = new ImageBox();
      this.infoButton.setSize(40, 40);
      this.infoButton.setVerticalAlign(VAlign.Center);
      iconRow.add(this.infoButton);
      this.descriptionLabel = new MarkupLabel(GameApp.get().getString(R.string.pM), -1, 20);
      this.descriptionLabel.setHorizontalAlign(HAlign.Center);
      this.descriptionLabel.setMargins(0, 10, 0, 0);
      this.descriptionLabel.fitContent();
      progressArea.add(this.descriptionLabel);
      this.levelBarPanel = new Panel();
      this.levelBarPanel.setWidthPercent(100);
      this.levelBarPanel.setHeight(28);
      progressArea.add(this.levelBarPanel);
      // The frame borders the bar while levelBar, a ProgressDrawable with max 100, is the
      // background, so setProgress takes a percentage.
      this.levelBarPanel.setFrame(ImageLoader.load(R.drawable.eJ));
      this.levelBar = new ProgressDrawable();
      this.levelBar.setMax(100);
      this.levelBar.setDrawable(GameApp.get().getContext().getResources().getDrawable(R.drawable.eI));
      this.levelBarPanel.setBackground(this.levelBar);
      // fillParent makes the progress text overlay the whole bar.
      this.progressLabel = new Label();
      this.progressLabel.fillParent();
      this.progressLabel.setTextColor(-1);
      this.progressLabel.setTextSize(20);
      this.progressLabel.setTextAlign(HAlign.Center);
      this.levelBarPanel.add(this.progressLabel);
      this.rankButton = new ImageBox();
      this.rankButton.setHorizontalAlign(HAlign.Center);
      this.rankButton.setSize(126, 36);
      progressArea.add(this.rankButton);
      this.nextButton = new ImageBox();
      this.nextButton.setSize(80, 80);
      this.nextButton.setAlign(HAlign.Right, VAlign.Center);
      this.nextButton.setMargins(0, 0, 20, 0);
      this.bottomBar.add(this.nextButton);
      // Event 4105 goes to the VipCloseListener created when the field is initialised.
      this.addListener(Events.of((short)4105), this.closeHandler);
   }

   @Override
   protected final void onShow() {
      // loadImages must run before refresh; it leaves iconButton alone, and refresh sets the level
      // icon itself.
      this.loadImages();
      this.refresh();
   }

   @Override
   protected final void onHide() {
      this.clearImages();
   }

   /**
    * Each call wraps a freshly fetched bitmap, and clearImages releases the same six ids.
    */
   final void loadImages() {
      this.buyButton.setBackground(new BitmapFill(Format.getBitmap(343)));
      this.helpButton.setBackground(new BitmapFill(Format.getBitmap(358)));
      this.rankButton.setBackground(new BitmapFill(Format.getBitmap(344)));
      this.infoButton.setBackground(new BitmapFill(Format.getBitmap(341)));
      this.nextButton.setBackground(new BitmapFill(Format.getBitmap(342)));
      this.bottomBar.setBackground(new BitmapFill(Format.getBitmap(340)));
   }

   /**
    * Backgrounds are set to null before Format.release is called on the same ids. iconId adds
    * whichever level icon refresh last set.
    */
   final void clearImages() {
      this.buyButton.setBackground(null);
      this.helpButton.setBackground(null);
      this.rankButton.setBackground(null);
      this.infoButton.setBackground(null);
      this.nextButton.setBackground(null);
      this.bottomBar.setBackground(null);
      this.iconButton.setBackground(null);
      Format.release(343);
      Format.release(358);
      Format.release(344);
      Format.release(341);
      Format.release(342);
      Format.release(340);
      Format.release(this.iconId);
   }

   /**
    * Rebuilds everything from VipInfo on each call. The privileges list is emptied first, so each
    * call leaves one or two fresh text blocks rather than appending to old ones.
    */
   public final void refresh() {
      this.state = 0;
      this.contentPanel.setVisible(true);
      if(this.rewardPanel != null) {
         this.rewardPanel.setVisible(false);
      }

      if(this.bonusPanel != null) {
         this.bonusPanel.setVisible(false);
      }

      VipInfo info = VipData.instance.getInfo();
      this.scrollText.removeAll();
      // The next button's visibility and its listener change together, so a hidden button has no
      // click handler.
      if(info.isNextAvailable()) {
         this.nextButton.setVisible(true);
         this.nextButton.setClickListener(new VipNextListener(this));
      } else {
         this.nextButton.setVisible(false);
         this.nextButton.setClickListener(null);
      }

      if(info.getLevel() == 0) {
         // no level yet: only the next level's privileges are listed
         this.progressLabel.setText(info.getExp() + "/" + info.getRequiredExp());
         // Integer percentage: exp 150 of 400 gives 150 * 100 / 400 = 37.
         this.levelBar.setProgress(info.getExp() * 100 / info.getRequiredExp());
         // Each run is an @{#ARGB|text} span, alternating white text and yellow values. With exp
         // 150 of 400, the first yellow value is 400 - 150 = 250, and the second is VIP followed
         // by the next level.
         StringBuffer buffer = (new StringBuffer()).append("@{#ffffffff|" + GameApp.get().getString(R.string.pN) + "}")
               .append("@{#ffffff00|").append(info.getRequiredExp() - info.getExp()).append("}")
               .append("@{#ffffffff|" + GameApp.get().getString(R.string.pO) + "}").append("@{#ffffff00|VIP")
               .append(info.getNextLevel()).append("}").append("@{#ffffffff|" + GameApp.get().getString(R.string.fF) + "}");
         this.descriptionLabel.setText(buffer.toString());
         this.iconButton.setBackground(new BitmapFill(Format.getBitmap(345)));
         // Must match the bitmap set just above, so that clearImages releases the icon actually
         // shown.
         this.iconId = 345;
         TextBlock nextText = new TextBlock("", -1, 20);
         nextText.fillWidth();
         nextText.fitHeight();
         nextText.setText("@{#FFFFFF00}VIP" + info.getNextLevel() + GameApp.get().getString(R.string.pP) + "\n" + info.getNextPrivileges() + "\n");
         this.scrollText.add(nextText);
      } else if(info.isMaxLevel()) {
         this.descriptionLabel.setText("@{#ffff00d2|" + GameApp.get().getString(R.string.pQ) + "}");
         this.progressLabel.setText(GameApp.get().getString(R.string.pQ));
         this.levelBar.setProgress(100);
         this.iconButton.setBackground(new BitmapFill(Format.getBitmap(357)));
         this.iconId = 357;
         TextBlock currentText = new TextBlock("", -1, 20);
         currentText.fillWidth();
         currentText.fitHeight();
         currentText.setText("@{#FFFFFF00}VIP" + info.getLevel() + GameApp.get().getString(R.string.pP) + "\n" + info.getPrivileges() + "\n");
         this.scrollText.add(currentText);
      } else {
         // Level icons are numbered from 345, so level 3 shows bitmap 348; iconId is set to the
         // same value below for clearImages.
         this.iconButton.setBackground(new BitmapFill(Format.getBitmap(info.getLevel() + 345)));
         this.progressLabel.setText(info.getExp() + "/" + info.getRequiredExp());
         this.levelBar.setProgress(info.getExp() * 100 / info.getRequiredExp());
         StringBuffer buffer = (new StringBuffer()).append("@{#ffffffff|" + GameApp.get().getString(R.string.pN) + "}")
               .append("@{#ffffff00|").append(info.getRequiredExp() - info.getExp()).append("}")
               .append("@{#ffffffff|" + GameApp.get().getString(R.string.pO) + "}").append("@{#ffffff00|VIP")
               .append(info.getNextLevel()).append("}").append("@{#ffffffff|" + GameApp.get().getString(R.string.fF) + "}");
         this.descriptionLabel.setText(buffer.toString());
         this.iconId = info.getLevel() + 345;
         // A middle level lists two blocks, the current level's privileges first and then the next
         // level's.
         TextBlock currentText = new TextBlock("", -1, 20);
         currentText.fillWidth();
         currentText.fitHeight();
         currentText.setText("@{#FFFFFF00}VIP" + info.getLevel() + GameApp.get().getString(R.string.pP) + "\n" + info.getPrivileges() + "\n");
         this.scrollText.add(currentText);
         TextBlock nextText = new TextBlock("", -1, 20);
         nextText.fillWidth();
         nextText.fitHeight();
         nextText.setText("@{#FFFFFF00}VIP" + info.getNextLevel() + GameApp.get().getString(R.string.pP) + "\n" + info.getNextPrivileges() + "\n");
         this.scrollText.add(nextText);
      }

   }
}
