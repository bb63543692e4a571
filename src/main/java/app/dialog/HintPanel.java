package app.dialog;

import com.game.app.R;

import app.res.ImageLoader;
import data.card.Card;
import data.item.SourceInfo;
import engine.graphics.HAlign;
import engine.graphics.VAlign;
import engine.widget.Label;
import engine.widget.Panel;

/**
 * A 50x50 touchable cell with a bold, stroked count label at the bottom right. card, flag and item
 * are package fields set from outside.
 */
final class HintPanel extends Panel
{
    final ItemListDialog owner;

    /**
     * 卡牌
     */
    Card card;

    /**
     * 标签
     */
    Label label;

    /**
     * 标记
     */
    byte flag;

    /**
     * 道具
     */
    SourceInfo item;

    HintPanel(ItemListDialog dialog)
    {
        this.owner = dialog;

        setSize(50, 50);
        setInsets(15, 5, 0, 0);
        setBackground(ImageLoader.loadStates(R.drawable.bX, R.drawable.bZ));
        enableTouch();

        label = new Label();
        label.setTextSize(16);
        // As ARGB ints, -1 is opaque white and -16777216 (0xFF000000) is opaque black.
        label.setTextColor(-1);
        label.setBold();
        label.setStrokeColor(-16777216);
        label.enableStroke();
        label.setAlign(HAlign.Right, VAlign.Bottom);
        label.setInsets(0, 0, 3, 3);
        add(label);
    }
}
