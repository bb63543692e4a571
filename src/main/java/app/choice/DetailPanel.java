/*
 * Right-hand panel for one equipment item: an icon, a title with name and grade, up to three
 * attribute lines, an option group and an apply button. showItem fills it and records the item in
 * selected, which ApplyClickListener later reads together with the option group's selection.
 * Options are built from ChoicePanel.optionNamesA, so option indices and name indices are the
 * same.
 */
package app.choice;

import app.ui.hud.ItemIcon;

import com.text.Names;

import engine.graphics.Drawable;
import engine.widget.Button;
import engine.widget.Label;
import engine.widget.OptionGroup;
import engine.widget.Panel;
import engine.widget.RichLabel;
import engine.widget.base.Widget;

import model.item.EquipSlot;
import model.item.ItemInfo;
import model.item.ItemStats;

final class DetailPanel extends Panel {
    final ChoicePanel owner;
    /**
     * One line per attribute position; showItem writes attribute i into slotLabels[i].
     */
    RichLabel[] slotLabels = new RichLabel[3];
    Widget iconImage;
    RichLabel titleLabel;
    OptionGroup listBox;
    Button actionButton;
    /**
     * Set only by showItem when it gets a slot whose getItem() is non-null; a call with null or an
     * empty slot blanks the display but keeps the previous value.
     */
    EquipSlot selected;

    DetailPanel(ChoicePanel panel) {
        this.owner = panel;
        setWidthPercent(49);
        setHeightPercent(89);
        setAlign(engine.graphics.HAlign.Right, engine.graphics.VAlign.Bottom);
        setBackground(app.res.ImageLoader.load(com.game.app.R.drawable.dt));
        setLayout(engine.widget.layout.FlowLayouts.COLUMN);
        setMargin(0, 0, 10, 0);
        setSpacing(10);
        Panel head = new Panel();
        head.fillWidth();
        head.setHeight(46);
        head.setLayout(engine.widget.layout.BoxLayouts.HORIZONTAL);
        add(head);
        this.iconImage = new Widget();
        this.iconImage.setSize(46, 46);
        this.iconImage.setBackground(app.res.ImageLoader.load(com.game.app.R.drawable.bX));
        head.add(this.iconImage);
        this.titleLabel = new RichLabel(" ", -1, 20);
        this.titleLabel.autoSize();
        this.titleLabel.setVAlign(engine.graphics.VAlign.Center);
        this.titleLabel.setMargin(10, 0, 0, 0);
        head.add(this.titleLabel);
        Panel labelBox = new Panel();
        labelBox.setWidthPercent(75);
        labelBox.setHAlign(engine.graphics.HAlign.Center);
        labelBox.setLayout(engine.widget.layout.BoxLayouts.GRID);
        add(labelBox);
        Label label = new Label(com.game.app.GameApp.get()
                .getString(com.game.app.R.string.fG), -1, 20);
        label.autoSize();
        labelBox.add(label);
        for (int i = 0; i < this.slotLabels.length; i++) {
            this.slotLabels[i] = new RichLabel(" ", -22527, 20);
            this.slotLabels[i].autoSize();
            labelBox.add(this.slotLabels[i]);
        }
        // Four rows tall: the caption label plus the three attribute labels, all with text size
        // 20.
        labelBox.setHeight(label.getHeight() * 4);
        this.listBox = new OptionGroup((byte) 0,
                engine.widget.layout.BoxLayouts.VERTICAL);
        this.listBox.fillWidth();
        this.listBox.setMargin(0, 5, 0, 0);
        this.listBox.setHeight(72);
        add(this.listBox);
        // Options are added in array order, so option i corresponds to optionNamesA[i].
        for (int i = 0; i < ChoicePanel.optionNamesA.length; i++) {
            Panel box = this.listBox
                    .addOption(ChoicePanel.optionNamesA[i], -1, 20);
            box.setWidthPercent(35);
            box.setMargin(25, 0, 0, 0);
        }
        this.listBox.pack();
        this.listBox.setOnSelect(new OptionSelectListener(this, panel));
        this.actionButton = new Button(
                com.game.app.GameApp.get().getString(com.game.app.R.string.fH));
        this.actionButton.setSize(100, 36);
        this.actionButton.setHAlign(engine.graphics.HAlign.Center);
        this.actionButton.setVAlign(engine.graphics.VAlign.Bottom);
        this.actionButton.setMargin(0, 0, 0, 5);
        this.actionButton.setOnClick(new ApplyClickListener(
                this, panel));
        add(this.actionButton);
    }

    /**
     * Every display field is cleared first, so null or a slot without an item leaves the panel
     * blank.
     */
    final void showItem(EquipSlot item) {
        for (int i = 0; i < this.slotLabels.length; i++) {
            this.slotLabels[i].setText(" ");
        }
        this.iconImage.setImage((Drawable) null);
        this.titleLabel.setText("");
        if (item != null) {
            if (item.getItem() != null) {
                this.selected = item;
                ItemStats stats = item.getItem().getStats();

                this.iconImage.setImage(new ItemIcon(item));

                StringBuilder builder = new StringBuilder()
                        .append("")
                        .append(ItemInfo.COLOR_TAGS[item
                                .getItem().getQuality()])
                        .append("")
                        .append(this.selected
                                .getItem().getName())
                        .append("")
                        .append("  ");
                // Grades come in groups of ten per tier, and step 10 closes a tier instead of step
                // 0 opening the next: grade 25 gives tier 2 step 5, grade 30 gives tier 2 step 10,
                // and grade 31 gives tier 3 step 1. The grade must be at least 1 so the tier index
                // into Names.GRADES is not -1.
                int tier = stats.getGrade() / 10;
                int step = stats.getGrade() % 10;
                if (step == 0) {
                    tier--;
                    step = 10;
                }
                builder.append(Names.GRADES[tier]
                        + step)
                        .append(com.game.app.GameApp.get()
                                .getString(com.game.app.R.string.fF));
                this.titleLabel.setText(builder.toString());
                byte[] attributeTypes = stats.getAttributeTypes();
                // Type, value and limit arrays are read at the same index. A negative type marks
                // an unused position and shows the option name at that index with a suffix;
                // otherwise the line shows the attribute name, the current value and, after the
                // colour tag at index 3, the limit.
                if (attributeTypes != null && attributeTypes.length > 0) {
                    int[] values = stats.getAttributeValues();
                    int[] limits = stats.getAttributeLimits();
                    for (int i = 0; i < attributeTypes.length; i++) {
                        if (attributeTypes[i] >= 0) {
                            this.slotLabels[i]
                                    .setText(Names.ATTRIBUTES[attributeTypes[i]]
                                            + ""
                                            + values[i]
                                            + ""
                                            + ItemInfo.COLOR_TAGS[3]
                                            + ""
                                            + limits[i]
                                            + "");
                        } else {
                            this.slotLabels[i].setText(ChoicePanel.optionNamesA[i]
                                    + com.game.app.GameApp.get()
                                    .getString(com.game.app.R.string.fK));
                        }
                    }
                } else {
                    // Without attribute types all three lines show fixed texts instead.
                    this.slotLabels[0].setText(com.game.app.GameApp.get()
                            .getString(com.game.app.R.string.fL));
                    this.slotLabels[1].setText(com.game.app.GameApp.get()
                            .getString(com.game.app.R.string.fM));
                    this.slotLabels[2].setText(com.game.app.GameApp.get()
                            .getString(com.game.app.R.string.fO));
                }
            }
        }
    }
}
