/*
 * One row of the item menu: an icon box, a column with name, detail and description text, and a
 * right-hand area that holds an action button and a note. ItemMenu builds one cell per item id and
 * fills it on each refresh through setContent and setActionEnabled, and the latter decides which
 * of the button and the note is visible.
 */
package app.home;

import app.action.ActionCommand;
import app.ui.hud.ColorStyle;

import com.game.app.GameApp;
import com.game.app.R;

import engine.graphics.HAlign;
import engine.graphics.Image;
import engine.graphics.VAlign;
import engine.widget.Button;
import engine.widget.Label;
import engine.widget.Panel;
import engine.widget.TextArea;
import engine.widget.base.Widget;
import engine.widget.layout.Layout;

final class ItemCell extends Panel
{
  final ItemMenu owner;
  /**
   * Item id handed to ActionCommand whenever the action is enabled.
   */
  short itemType;
  Widget iconBox;
  Label nameText;
  Label detailText;
  TextArea descText;
  Panel detailRow;
  Button actionButton;
  Panel lockedNote;

  ItemCell(ItemMenu menu, short itemType)
  {
    this.owner = menu;
    this.itemType = itemType;
    setSizePercent(99, 25);
    setHAlign(HAlign.Center);
    setBackground(new ColorStyle(-16777216, -8954564));
    // The row layout places the icon box, text column and detail row left to right, in the order
    // they are added.
    setLayout(Layout.ROW);
    this.iconBox = new Widget();
    this.iconBox.setSize(54, 54);
    this.iconBox.setBackground(new ColorStyle(-12374251, -8954564));
    this.iconBox.setMargin(10, 12, 0, 0);
    add(this.iconBox);
    Panel textColumn = new Panel();
    textColumn.setSizePercent(55, 100);
    textColumn.setMargin(10, 0, 0, 0);
    textColumn.setLayout(Layout.COLUMN);
    add(textColumn);
    this.nameText = new Label();
    this.nameText.singleLine();
    this.nameText.setTextSize(20);
    this.nameText.setTextColor(-551907);
    textColumn.add(this.nameText);
    this.detailText = new Label();
    this.detailText.singleLine();
    this.detailText.setTextSize(18);
    this.detailText.setTextColor(-1);
    textColumn.add(this.detailText);
    this.descText = new TextArea();
    this.descText.fillWidth();
    this.descText.autoHeight();
    this.descText.setFontSize(18);
    this.descText.setTextColor(-6462164);
    textColumn.add(this.descText);
    this.detailRow = new Panel();
    this.detailRow.setMargin(10, 0, 0, 0);
    this.detailRow.setSizePercent(30, 100);
    add(this.detailRow);
    // The button starts with the fe text; ItemMenu may change it for item 38 and sets it back to
    // fe when that cell has no entry action.
    this.actionButton = new Button(GameApp.getInstance().getString(R.string.fe));
    this.actionButton.setSize(100, 40);
    this.actionButton.setAlign(HAlign.Center, VAlign.Center);
    this.detailRow.add(this.actionButton);
    // The note fills what remains of detailRow after the button and takes its place while the
    // action is disabled.
    this.lockedNote = new Panel();
    this.lockedNote.fillRemaining();
    this.lockedNote.setLayout(Layout.COLUMN);
    this.detailRow.add(this.lockedNote);
    Label lockedNoteText = new Label(GameApp.getInstance().getString(R.string.ff), -6710887, 18);
    lockedNoteText.singleLine();
    lockedNoteText.setHAlign(HAlign.Center);
    lockedNoteText.setMargin(0, 20, 0, 0);
    this.lockedNote.add(lockedNoteText);
  }

  final void setContent(String name, String detail, String description, Image icon)
  {
    this.nameText.setText(name);
    // The detail line always carries the fg prefix, so an empty detail still shows that prefix.
    this.detailText.setText(GameApp.getInstance().getString(R.string.fg) + detail);
    this.descText.setText(description);
    this.iconBox.setImage(icon);
  }

  // shows either the action button or the note in its place
  final void setActionEnabled(boolean enabled)
  {
    if (enabled)
    {
      this.lockedNote.setVisible(false);
      this.actionButton.setVisible(true);
      // Each enable attaches a new ActionCommand with this cell, its item id and the menu
      // singleton. For item 38's entry actions, ItemMenu replaces it straight after this call.
      this.actionButton.setClickListener(new ActionCommand(this, this.itemType, ItemMenu.INSTANCE));
      return;
    }
    this.lockedNote.setVisible(true);
    this.actionButton.setVisible(false);
    // The listener is dropped so that no ActionCommand stays bound while the action is disabled.
    this.actionButton.setClickListener(null);
  }
}
