/*
 * Lays out a VIP info page as a vertical stack: a header with a title and a close button, a detail
 * text of fixed height, and a scroll panel that fills the remaining height. The fields are
 * package-private, and this class fills neither detailText nor listView. The close button hands
 * this panel to InfoCloseListener.
 */
package app.ui.vip;

import com.game.app.GameApp;
import com.game.app.R;

import engine.graphics.HAlign;
import engine.graphics.VAlign;
import engine.widget.Button;
import engine.widget.Label;
import engine.widget.Panel;
import engine.widget.ScrollPanel;
import engine.widget.TextBlock;
import engine.widget.layout.LayoutType;

public final class VipInfoPanel extends Panel {
   Label titleLabel;
   TextBlock detailText;
   ScrollPanel listView;

   VipInfoPanel() {
      this.setSizePercent(96, 98);
      this.setAlign(HAlign.Center, VAlign.Center);
      this.setLayout(LayoutType.VERTICAL);
      Panel header = new Panel();
      header.setSizePercent(100, 10);
      this.add(header);
      // The title is centred and outlined, and the close button is right-aligned; both sit 10
      // below the top of the same header.
      this.titleLabel = new Label(GameApp.get().getString(R.string.pR), -1721474, 24);
      this.titleLabel.setHorizontalAlign(HAlign.Center);
      this.titleLabel.enableOutline();
      this.titleLabel.setOutlineColor(-11648465);
      this.titleLabel.fitContent();
      this.titleLabel.setMargins(0, 10, 0, 0);
      header.add(this.titleLabel);
      Button closeButton = new Button(GameApp.get().getString(R.string.pS));
      closeButton.setSize(100, 36);
      closeButton.setHorizontalAlign(HAlign.Right);
      closeButton.setMargins(0, 10, 10, 0);
      closeButton.setClickListener(new InfoCloseListener(this));
      header.add(closeButton);
      this.detailText = new TextBlock("", -16711936, 18);
      this.detailText.setWidthPercent(96);
      this.detailText.setHeight(55);
      this.detailText.setHorizontalAlign(HAlign.Center);
      this.add(this.detailText);
      this.listView = new ScrollPanel();
      this.listView.setWidthPercent(96);
      this.listView.enableScrolling();
      // fillHeight gives the list whatever height the 10% header and the 55-high text leave, less
      // its 10 bottom margin.
      this.listView.fillHeight();
      this.listView.setMargins(0, 0, 0, 10);
      this.add(this.listView);
   }
}
