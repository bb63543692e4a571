package app.dialog;

import com.game.app.R;

import app.res.ImageLoader;
import model.item.ItemType;
import data.item.SourceInfo;
import engine.graphics.HAlign;
import engine.graphics.VAlign;
import engine.widget.Label;
import engine.widget.Panel;

/**
 * A 50x50 touchable cell with a bold, stroked count label at the bottom right. itemType, required
 * and source are package fields set from outside.
 */
final class IngredientSlot extends Panel
{
    final ItemListDialog panel;

    /**
     * 卡牌
     */
    ItemType itemType;

    /**
     * 标签
     */
    Label countText;

    /**
     * The count the recipe needs
     */
    byte required;

    /**
     * Where the ingredient is found
     */
    SourceInfo source;

    IngredientSlot(ItemListDialog dialog)
    {
        this.panel = dialog;

        setSize(50, 50);
        setInsets(15, 5, 0, 0);
        setBackground(ImageLoader.loadStates(R.drawable.bX, R.drawable.bZ));
        enableTouch();

        countText = new Label();
        countText.setTextSize(16);
        // As ARGB ints, -1 is opaque white and -16777216 (0xFF000000) is opaque black.
        countText.setTextColor(-1);
        countText.setBold();
        countText.setStrokeColor(-16777216);
        countText.enableStroke();
        countText.setAlign(HAlign.Right, VAlign.Bottom);
        countText.setInsets(0, 0, 3, 3);
        add(countText);
    }
}
