/*
 * A singleton dialog showing a selected item's name, description and recipe ingredients in six
 * slots, with two footer buttons. The button state depends on whether every ingredient is held in
 * the required amount. Callers set the item with setSelected before the panel refreshes, and
 * onClose clears the selection. The constructor wires three reply event ids to listeners.
 * onRefresh rebuilds the slot contents and rewires both buttons on every call, choosing by
 * ingredient counts and a feature flag.
 */
package app.dialog;

import app.ui.hud.ItemIcon;

import com.game.app.GameApp;
import com.game.app.R;
import com.game.ui.GamePanel;

import engine.gfx.Align;
import engine.gfx.Image;
import engine.gfx.VAlign;
import engine.sys.listen.ActionListener;
import engine.widget.Box;
import engine.widget.Button;
import engine.widget.Side;
import engine.widget.TextBlock;
import engine.widget.TextLabel;
import engine.widget.style.Palette;

import model.feature.FeatureFlags;
import model.item.Item;
import model.item.ItemType;
import model.source.ItemSource;

import protocol.message.ids.UiEvents;

public final class DetailPanel extends ItemListDialog
{
  /**
   * Read from app resources when the class loads, so GameApp must already be set up; the label at
   * index j goes on buttons[j].
   */
  public static final String[] labels = { GameApp.get().getString(R.string.cU), GameApp.get().getString(R.string.cV) };
  public static DetailPanel instance = new DetailPanel();
  Item selected;
  ItemType selectedType;
  /**
   * Fixed at six; onRefresh fills one slot per recipe ingredient, by index.
   */
  private IngredientSlot[] slots = new IngredientSlot[6];
  private Button[] buttons = new Button[2];
  private ActionListener removeReplyListener = new RemoveReplyListener(this);
  private ActionListener madeListener = new ConfirmListener(this);
  private ActionListener refusedListener = new CancelAction(this);
  private ActionListener upgradeListener = new UpgradeAction(this);
  private ActionListener removeListener = new RemoveAction(this);
  private TextLabel nameText;
  private TextBlock descriptionText;

  private DetailPanel()
  {
    // Registered once here, so they stay in place for the lifetime of the singleton.
    addHandler(UiEvents.of((short)8217), this.removeReplyListener);
    addHandler(UiEvents.of((short)8343), this.madeListener);
    addHandler(UiEvents.of((short)8344), this.refusedListener);
    setTitle(GameApp.get().getString(R.string.cW));
    setSizePercent(31, 70);
    setSide(Side.top);
    setAlignment(Align.Center, VAlign.Center);
    Box content = new Box();
    content.fillParent();
    content.setStyle(Palette.PANEL);
    add(content);
    Box header = new Box();
    header.setSizePercent(98, 37);
    header.setHorizontalAlign(Align.Center);
    header.setStyle(Palette.PANEL);
    content.add(header);
    this.nameText = new TextLabel();
    this.nameText.wrapContent();
    this.nameText.setFontSize(24);
    header.add(this.nameText);
    this.descriptionText = new TextBlock();
    this.descriptionText.setColor(-1);
    this.descriptionText.setTextSize(18);
    this.descriptionText.fillWidth();
    this.descriptionText.wrapHeight();
    header.add(this.descriptionText);
    TextLabel caption = new TextLabel(" " + GameApp.get().getString(R.string.cX), -1, 18);
    caption.fillWidth();
    caption.wrapHeight();
    content.add(caption);
    Box slotBox = new Box();
    slotBox.setSize(210, 124);
    slotBox.setHorizontalAlign(Align.Center);
    slotBox.setStyle(Palette.CARD);
    content.add(slotBox);
    for (int i = 0; i < this.slots.length; i++)
    {
      this.slots[i] = new IngredientSlot(this);
      this.slots[i].fitToCell();
      slotBox.add(this.slots[i]);
    }
    slotBox.centerContent();
    Box footer = new Box();
    footer.setWidthPercent(98);
    footer.setHeight(40);
    footer.setVerticalAlign(VAlign.Bottom);
    footer.setHorizontalAlign(Align.Center);
    footer.setStyle(Palette.FOOTER);
    add(footer);
    for (int j = 0; j < this.buttons.length; j++)
    {
      this.buttons[j] = new Button(labels[j]);
      this.buttons[j].setSize(100, 35);
      this.buttons[j].setVerticalAlign(VAlign.Bottom);
      // Only the second button gets the extra 15 of spacing before it.
      if (j > 0)
        this.buttons[j].setMargin(15, 0, 0, 5);
      else
        this.buttons[j].setMargin(0, 0, 0, 5);
      footer.add(this.buttons[j]);
    }
  }

  public final void setSelectedType(ItemType selectedType)
  {
    this.selectedType = selectedType;
  }

  public final void setSelected(Item selected)
  {
    this.selected = selected;
  }

  @Override
  public final void onClose()
  {
    // With the selection cleared, a later onRefresh returns early and leaves the previous contents
    // until setSelected is called again.
    super.onClose();
    this.selectedType = null;
    this.selected = null;
  }

  @Override
  public final void onRefresh()
  {
    // Everything below assumes the selected item has a type whose recipe is set.
    if (this.selected == null)
      return;
    // The rarity value indexes the shared colour table directly.
    this.nameText.setColor(ItemType.rarityColors[this.selected.getType().getRarity()]);
    this.nameText.setText(this.selected.getType().getName());
    this.descriptionText.setText(this.selected.getType().getRecipe().getDescription());
    // Clears every slot first, so slots beyond this recipe's ingredient count show empty and an
    // emptied slot no longer opens the tip of the ingredient it held.
    for (int i = 0; i < this.slots.length; i++)
    {
      this.slots[i].setImage((Image)null);
      this.slots[i].countText.setText("");
      this.slots[i].setOnPress((ActionListener)null);
      this.slots[i].setOnClick((ActionListener)null);
    }
    // Ingredients, sources and amounts are parallel arrays read with the same index j.
    ItemType[] ingredients = this.selected.getType().getRecipe().getIngredients();
    ItemSource[] sources = this.selected.getType().getRecipe().getSources();
    byte[] amounts = this.selected.getType().getRecipe().getAmounts();
    // stays 1 while every ingredient is available in the required amount
    int complete = 1;
    for (int j = 0; j < ingredients.length; j++)
    {
      this.slots[j].itemType = ingredients[j];
      this.slots[j].required = amounts[j];
      this.slots[j].source = sources[j];
      IngredientSlot slot = this.slots[j];
      if (slot.itemType != null)
      {
        // A throwaway Item of the ingredient type lets ItemIcon draw that type.
        Item item = new Item();
        item.setType(slot.itemType);
        ItemIcon icon = new ItemIcon(item);
        icon.setCompact();
        slot.setImage(icon);
        // One action serves both press and click, carrying the ingredient type and its ItemSource.
        InfoPopupAction infoAction = new InfoPopupAction(slot.panel, slot);
        infoAction.card = slot.itemType;
        infoAction.target = slot.source;
        slot.setOnPress(infoAction);
        slot.setOnClick(infoAction);
        // Holding 3 of a required 5 shows 3/5 in the second colour; holding 5 or more switches to
        // the first.
        if (slot.required <= slot.itemType.getCount())
          slot.countText.setColor(-16711936);
        else
          slot.countText.setColor(-1);
        slot.countText.setText(slot.itemType.getCount() + "/" + slot.required);
      }
      else
      {
        slot.setOnPress((ActionListener)null);
        slot.setImage((Image)null);
        slot.countText.setText("");
      }
      // A slot with no ingredient type never blocks completion.
      if (this.slots[j].itemType != null && this.slots[j].itemType.getCount() < this.slots[j].required)
        complete = 0;
    }
    // When complete, only the second button shows, wired to upgradeListener. Otherwise the first
    // button is enabled with removeListener only if feature 70 is unlocked, and the second stays
    // visible but disabled.
    if (complete != 0)
    {
      this.buttons[0].setVisible(false);
      this.buttons[1].setEnabled(true);
      this.buttons[1].setVisible(true);
      this.buttons[1].setOnClick(this.upgradeListener);
    }
    else
    {
      this.buttons[0].setVisible(true);
      if (FeatureFlags.instance.isUnlocked((short)70))
      {
        this.buttons[0].setEnabled(true);
        this.buttons[0].setOnClick(this.removeListener);
      }
      else
      {
        this.buttons[0].setEnabled(false);
        // Even while disabled, the button gets a NoticePopupAction as its click listener, which
        // replaces removeListener from an earlier refresh.
        this.buttons[0].setOnClick(new NoticePopupAction(this, this.buttons[0]));
      }
      this.buttons[1].setEnabled(false);
      this.buttons[1].setVisible(true);
      this.buttons[1].setOnClick(new WarningPopupAction(this, this.buttons[1]));
    }
  }
}
