/*
 * One row in a squad slot list showing a single unit. It has a right-hand column with two buttons
 * and a status label, a divider line, and an info box with label, required level, description and
 * cost. setUnit stores the unit and calls refresh. refresh re-reads everything from the unit, the
 * player's card and the player's resources, so it can run again after the unit changes, as
 * SquadPanel.applyChanges does.
 */
package app.squad;

import app.player.PlayerData;

import com.game.app.GameApp;
import com.game.app.R;

import engine.gfx.Align;
import engine.gfx.VAlign;
import engine.gfx.fill.ColorValue;
import engine.sys.listen.ActionListener;
import engine.widget.Box;
import engine.widget.Button;
import engine.widget.TextBlock;
import engine.widget.TextLabel;
import engine.widget.core.Widget;
import engine.widget.style.Palette;

import model.feature.FeatureFlags;
import model.item.ResourceEntry;
import model.squad.Unit;

final class UnitCard extends Box
{
  /**
   * Must be set through setUnit before refresh runs.
   */
  Unit unit;
  final SquadPanel owner;
  private ActionListener infoListener = new UnitInfoListener(this);
  private ActionListener upgradeListener = new UnitUpgradeListener(this);
  Button primaryButton;
  Button secondaryButton;
  TextLabel statusText;
  TextLabel labelText;
  TextLabel levelText;
  TextBlock infoText;
  TextBlock costText;

  UnitCard(SquadPanel owner)
  {
    this.owner = owner;
    setSizePercent(100, 30);
    Box buttonBox = new Box();
    buttonBox.setWidth(100);
    buttonBox.fillHeight();
    buttonBox.setAlignment(Align.Right, VAlign.Center);
    buttonBox.setMargin(0, 0, 10, 0);
    add(buttonBox);
    Widget divider = new Widget();
    divider.setWidthPercent(98);
    divider.setAlignment(Align.Center, VAlign.Bottom);
    divider.setBackground(new ColorValue(-340855));
    divider.setHeight(1);
    add(divider);
    this.primaryButton = new Button(GameApp.get().getString(R.string.tG));
    this.primaryButton.setSize(100, 36);
    this.primaryButton.setMargin(0, 10, 0, 0);
    buttonBox.add(this.primaryButton);
    this.secondaryButton = new Button(GameApp.get().getString(R.string.tH));
    this.secondaryButton.setVerticalAlign(VAlign.Bottom);
    this.secondaryButton.setMargin(0, 0, 0, 10);
    this.secondaryButton.setSize(100, 36);
    buttonBox.add(this.secondaryButton);
    // Shares the button column with both buttons and is shown, in their place, only while the unit
    // is deployed.
    this.statusText = new TextLabel(GameApp.get().getString(R.string.aQ), -65536, 20);
    this.statusText.enableStroke();
    this.statusText.setStrokeColor(-256);
    this.statusText.fillParent();
    this.statusText.setTextAlign(Align.Center);
    buttonBox.add(this.statusText);
    Box infoBox = new Box();
    infoBox.setSizePercent(70, 100);
    infoBox.setStyle(Palette.PANEL);
    add(infoBox);
    Box headerRow = new Box();
    headerRow.setSizePercent(100, 30);
    headerRow.setMargin(0, 5, 0, 0);
    headerRow.setStyle(Palette.ROW);
    infoBox.add(headerRow);
    this.labelText = new TextLabel(GameApp.get().getString(R.string.aT), -16464700, 20);
    this.labelText.setVerticalAlign(VAlign.Center);
    this.labelText.setMargin(10, 3, 0, 0);
    this.labelText.wrapContent();
    headerRow.add(this.labelText);
    this.levelText = new TextLabel(GameApp.get().getString(R.string.aU), -16711936, 20);
    this.levelText.setVerticalAlign(VAlign.Center);
    this.levelText.setMargin(5, 3, 0, 0);
    this.levelText.wrapContent();
    headerRow.add(this.levelText);
    this.infoText = new TextBlock(GameApp.get().getString(R.string.aV), -340855, 18);
    this.infoText.setSizePercent(98, 45);
    this.infoText.setMargin(10, 0, 0, 0);
    infoBox.add(this.infoText);
    this.costText = new TextBlock(GameApp.get().getString(R.string.aW), -340855, 18);
    this.costText.setMargin(10, 0, 0, 0);
    this.costText.setWidthPercent(98);
    this.costText.wrapHeight();
    infoBox.add(this.costText);
  }

  final void refresh()
  {
    // A deployed unit shows the status label, hides both buttons and drops the primary click
    // listener.
    if (this.unit.isDeployed())
    {
      this.statusText.setVisible(true);
      this.primaryButton.setVisible(false);
      this.secondaryButton.setVisible(false);
      this.primaryButton.setOnClick(null);
    }
    else
    {
      this.primaryButton.setVisible(true);
      // With feature 99 unlocked both buttons show; otherwise only the primary shows, with its
      // margin value changed from 10 to 25.
      if (FeatureFlags.instance.isUnlocked((short)99))
      {
        this.secondaryButton.setVisible(true);
        this.primaryButton.setMargin(0, 10, 0, 0);
        this.secondaryButton.setOnClick(this.upgradeListener);
      }
      else
      {
        this.secondaryButton.setVisible(false);
        this.primaryButton.setMargin(0, 25, 0, 0);
      }
      this.statusText.setVisible(false);
      this.primaryButton.setOnClick(this.infoListener);
    }
    // Assumes the profile has a card for this unit's card id.
    this.labelText.setText(this.unit.getLabel());
    // grey when the card's level is below the unit's requirement
    if (PlayerData.instance.getProfile().getCard(this.unit.getCardId()).getLevel() < this.unit.getRequiredLevel())
      this.levelText.setColor(-7829368);
    else
      this.levelText.setColor(-16711936);
    // A required level of 12 shows the aX resource text, then 12, then a closing parenthesis.
    this.levelText.setText(GameApp.get().getString(R.string.aX) + this.unit.getRequiredLevel() + ")");
    this.infoText.setText(this.unit.getInfo());
    // The cost line uses inline @{...} colour tags: one before the label, one before the resource
    // name and one before the bracketed amounts.
    StringBuilder builder = new StringBuilder();
    builder.append("@{#fffacc89}");
    builder.append(GameApp.get().getString(R.string.aY));
    builder.append("@{#FF00AEEF}");
    builder.append(ResourceEntry.names[this.unit.getCost().getType()]);
    builder.append("@{#FFFFFFFF}");
    builder.append('(');
    ResourceEntry entry = PlayerData.instance.findEntry(this.unit.getCost().getType());
    // When the player has enough, the shown amount is capped at the cost: needing 50 and holding
    // 80 shows (50/50) under its own colour tag, while holding 30 shows (30/50).
    if (entry.getAmount() >= this.unit.getCost().getAmount())
    {
      builder.append("@{#FF00FF00}");
      builder.append(this.unit.getCost().getAmount());
      builder.append('/');
      builder.append(this.unit.getCost().getAmount());
      builder.append("@{#FFFFFFFF}");
    }
    else
    {
      builder.append(entry.getAmount());
      builder.append('/');
      builder.append(this.unit.getCost().getAmount());
    }
    builder.append(')');
    this.costText.setText(builder.toString());
  }

  final void setUnit(Unit unit)
  {
    this.unit = unit;
    refresh();
  }
}
