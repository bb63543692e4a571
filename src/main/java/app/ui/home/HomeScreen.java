/*
 * Builds and drives a modal singleton window holding a points board, a stats column and a bar with
 * exchange, upgrade and claim buttons. The constructor only sets window properties, and
 * buildLayout creates the child widgets. The listeners it creates keep this screen and read its
 * package-private fields. Each onUpdate re-gates the two level-locked buttons, resets the board
 * and sends packet 13568. DataLoadedListener, registered for packet 13569, then fills the board,
 * card and stats. onHide releases the board's spinner, and the next refresh recreates it.
 */
package app.ui.home;

import com.game.app.GameApp;
import com.game.app.R;
import com.game.window.GameWindow;

import app.ui.CardView;
import app.ui.ThemeButton;
import app.player.PlayerData;
import app.ui.graphics.ImageLoader;
import engine.event.net.OutgoingPacket;
import engine.graphics.HAlign;
import engine.graphics.VAlign;
import engine.widget.Label;
import engine.widget.Panel;
import engine.widget.layout.BoxLayout;
import engine.widget.layout.LayoutType;
import model.board.BoardInfo;

public final class HomeScreen extends GameWindow {
   /**
    * Created eagerly when the class loads; the private constructor leaves this as the only
    * instance.
    */
   public static final HomeScreen instance = new HomeScreen();
   ThemeButton upgradeButton;
   ThemeButton exchangeButton;
   CardView card;
   PointsBoardView board;
   /**
    * One value label per BoardInfo title, in the same order in which DataLoadedListener writes the
    * row values.
    */
   Label[] rows;
   Label statusLabel;

   private HomeScreen() {
      this.setAlign(HAlign.Center, VAlign.Center);
      this.setTitle(GameApp.get().getString(R.string.ml));
      this.setSize(530, 450);
      this.setModal();
      this.setLayout(LayoutType.STACK);
   }

   @Override
   protected final void buildLayout() {
      Panel buttonBar = new Panel();
      buttonBar.setLayout(LayoutType.ROW);
      buttonBar.setWidthPercent(80);
      buttonBar.setHeight(50);
      buttonBar.setAlign(HAlign.Center, VAlign.Bottom);
      this.exchangeButton = new ThemeButton(GameApp.get().getString(R.string.mh), -1, 20);
      this.exchangeButton.setPosition(3, 0);
      this.exchangeButton.setClickListener(new ExchangeClickListener(this));
      this.exchangeButton.setAlign(HAlign.Left, VAlign.Center);
      buttonBar.add(this.exchangeButton);
      this.upgradeButton = new ThemeButton(GameApp.get().getString(R.string.mm), -1, 20);
      this.upgradeButton.setGap(10, 2);
      this.upgradeButton.setClickListener(new UpgradeClickListener(this));
      this.upgradeButton.setAlign(HAlign.Left, VAlign.Center);
      buttonBar.add(this.upgradeButton);
      ThemeButton claimButton = new ThemeButton(GameApp.get().getString(R.string.mp), -1, 20);
      claimButton.setGap(10, 2);
      claimButton.setClickListener(new ClaimClickListener(this));
      claimButton.setAlign(HAlign.Right, VAlign.Center);
      buttonBar.add(claimButton);
      this.card = new CardView();
      this.card.setHeight(30);
      this.card.setVerticalAlign(VAlign.Center);
      this.card.flip();
      buttonBar.add(this.card);
      this.add(buttonBar);
      this.board = new PointsBoardView();
      Panel content = new Panel(LayoutType.ROW);
      content.fillWidth();
      content.add(this.board);
      Panel statsPanel = new Panel(BoxLayout.FLOW);
      this.statusLabel = new Label("", -15925504, 20);
      this.statusLabel.setTextAlign(HAlign.Center);
      this.statusLabel.fillWidth();
      statsPanel.add(this.statusLabel);
      statsPanel.setGap(3, 0);
      statsPanel.setMargins(2, 0, 0, 0);
      statsPanel.setBackground(ImageLoader.load(R.drawable.dt));
      ImageLoader valueBackground = ImageLoader.load(R.drawable.eq);
      statsPanel.fillRemaining();
      // Sized from BoardInfo.titles so that title and value labels pair one to one, each taking
      // 50% of the width.
      this.rows = new Label[BoardInfo.titles.length];

      for(int i = 0; i < this.rows.length; ++i) {
         Label title = new Label(BoardInfo.titles[i], -1, 16);
         title.setWidthPercent(50);
         title.setTextAlign(HAlign.Center);
         statsPanel.add(title);
         this.rows[i] = new Label("", -37888, 16);
         this.rows[i].setTextAlign(HAlign.Center);
         this.rows[i].setWidthPercent(50);
         this.rows[i].setBackground(valueBackground);
         statsPanel.add(this.rows[i]);
      }

      content.add(statsPanel);
      this.add(content);
      this.addPacketListener((short)13569, new DataLoadedListener(this));
   }

   @Override
   public final void onUpdate() {
      // Both buttons unlock at profile level 4, and their click listeners check isEnabled, so this
      // gate also blocks their clicks.
      this.exchangeButton.setEnabled(PlayerData.instance.getProfile().getLevel() >= 4);
      this.upgradeButton.setEnabled(PlayerData.instance.getProfile().getLevel() >= 4);
      // Reloads the bitmaps and spinner, stops any running spin and clears the points before fresh
      // data is requested below.
      this.board.refresh();
      GameApp.get().getConnection().send(OutgoingPacket.create((short)13568));
   }

   @Override
   public final void onHide() {
      // The spinner is released on every hide; refresh in the next onUpdate creates a new one.
      this.board.release();
   }
}
