/*
 * Builds a fixed-size panel anchored to the top-right corner that shows a ranking: a title line
 * that StageScreen fills in, a fixed caption, and a two-column grid of five name and score rows.
 * setRanks copies entries into those rows by position.
 */
package app.game.stage;

import com.game.app.GameApp;
import com.game.app.R;

import engine.graphics.HAlign;
import engine.graphics.VAlign;
import engine.ui.GridPanel;
import engine.ui.Label;
import engine.ui.style.Style;
import engine.ui.widget.Panel;

import model.chapter.RankEntry;

final class RankPanel extends Panel {
    
    RankPanel() {
        this.setStyle(Style.DEFAULT);
        this.setSize(190, 180);
        this.setPosition(0, 50);
        this.setAnchor(HAlign.Right, VAlign.Top);
        this.rankTitle = new Label("", 0xff00ffff, 16);
        this.rankTitle.setAnchor(HAlign.Left, VAlign.Top);
        this.rankTitle.enableShadow();
        this.rankTitle.setShadowColor(0xff000000);
        this.add(this.rankTitle);
        Label label = new Label(
                GameApp.getInstance().loadString(R.string.bF),
                0xff00ff00, 16);
        label.setAnchor(HAlign.Left, VAlign.Top);
        label.enableShadow();
        label.setShadowColor(0xff000000);
        this.add(label);
        // The loop adds cells alternately, a name and then a score, so index i of both label
        // arrays forms one pair.
        GridPanel container = new GridPanel(5, 2);
        container.setAutoSize();
        this.nameLabels = new Label[5];
        this.scoreLabels = new Label[5];
        for (int i = 0; i < 5; i++) {
            this.nameLabels[i] = new Label("", 0xffffffff,
                    16);
            this.nameLabels[i].enableShadow();
            this.nameLabels[i].setShadowColor(0xff000000);
            container.addCell(this.nameLabels[i]);
            this.scoreLabels[i] = new Label("", 0xffffffff,
                    16);
            this.scoreLabels[i].enableShadow();
            this.scoreLabels[i].setShadowColor(0xff000000);
            container.addCell(this.scoreLabels[i]);
        }
        this.add(container);
    }
    
    /**
     * Entries are matched to rows by index, so ranks must hold at most five entries; a null array
     * leaves every row untouched, and rows past its length keep their previous text.
     */
    final void setRanks(RankEntry[] ranks) {
        if (ranks != null) {
            for (int index = 0; index < ranks.length; index++) {
                if (ranks[index] != null) {
                    this.nameLabels[index].setText(ranks[index]
                            .getName());
                    // Scores are stored in hundredths: 4575 shows as 45.75% and 5000 as 50.0%,
                    // since float concatenation keeps at least one decimal.
                    float score = ranks[index].getScore() / 100f;
                    this.scoreLabels[index].setText(score
                            + "%");
                } else {
                    // A null entry blanks its row rather than leaving the old text.
                    this.nameLabels[index].setText("");
                    this.scoreLabels[index].setText("");
                }
            }
        }
    }
    
    Label rankTitle = null;
    Label[] nameLabels = null, scoreLabels = null;
}
