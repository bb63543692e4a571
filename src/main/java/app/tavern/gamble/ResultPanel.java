/*
 * Shows one slot's result in a centred, 300-wide vertical panel with a header, a caption, an item
 * list and an optional captioned note. bindData fills the texts and then sets the panel height
 * from the heights of the visible parts, never going below a fixed minimum.
 */
package app.tavern.gamble;

import com.game.app.GameApp;
import com.game.app.R;

import app.ui.image.ImageLoader;
import engine.graphics.HAlign;
import engine.graphics.VAlign;
import engine.ui.Label;
import engine.ui.Panel;
import engine.ui.TextBlock;
import engine.ui.layout.LayoutType;
import model.gamble.SlotInfo;

final class ResultPanel extends Panel
{
    final GambleScreen screen;
    Label headerLabel;
    Label titleLabel;
    TextBlock detailText;
    Label valueLabel;
    TextBlock noteText;

    ResultPanel(GambleScreen screen)
    {
        super();
        this.screen = screen;
        setAlign(HAlign.Center, VAlign.Center);
        setWidth(300);
        setBackground(ImageLoader.load(R.drawable.dt));
        setLayout(LayoutType.VERTICAL);
        setPadding(10);
        headerLabel = new Label("", 0xffffffff, 24);
        headerLabel.fitText();
        add(headerLabel);
        titleLabel = new Label(GameApp.getInstance().getString(R.string.lm), 0xff00d8ff, 20);
        titleLabel.fitText();
        add(titleLabel);
        detailText = new TextBlock("", 0xffffffff, 18);
        detailText.setFillWidth();
        detailText.setMargin(20, 0, 0, 0);
        detailText.setWrapHeight();
        add(detailText);
        valueLabel = new Label(GameApp.getInstance().getString(R.string.ln), 0xff00ff06, 20);
        valueLabel.fitText();
        add(valueLabel);
        noteText = new TextBlock("", 0xff9d652c, 18);
        noteText.setFillWidth();
        noteText.setMargin(20, 0, 0, 0);
        noteText.setWrapHeight();
        add(noteText);
    }

    /**
     * The height is the header height plus 40, plus the caption and item list heights, plus the
     * note caption and note when there is a note. For example, a header of 30, a caption of 25 and
     * a list of 60 give 155 with no note, which is raised to 200.
     */
    final void bindData(SlotInfo slot)
    {
        StringBuffer buffer = new StringBuffer();
        String names[] = slot.getItemNames();
        byte counts[] = slot.getItemCounts();
        // counts is read at the same index as names, so it needs at least as many entries as
        // names; two items give lines such as "name*2" joined by a newline, with none after the
        // last.
        for(int i = 0; i < names.length; i++)
        {
            buffer.append((new StringBuilder(String.valueOf(names[i]))).append("*").append(counts[i]).toString());
            if(i < names.length - 1)
                buffer.append("\n");
        }

        headerLabel.setText(slot.getName());
        // Every height is read after its text is set, so the wrapped size of the new text is the
        // one that counts.
        int height = headerLabel.getHeight() + 40;
        detailText.setText(buffer.toString());
        height += titleLabel.getHeight() + detailText.getHeight();
        if(slot.getNote() != null && slot.getNote().length() != 0)
        {
            valueLabel.setVisible(true);
            noteText.setVisible(true);
            noteText.setText(slot.getNote());
            height = height + valueLabel.getHeight() + noteText.getHeight();
            if(height < 260)
                height = 260;
        } else
        {
            // With no note, both the note caption and the note are hidden and left out of the
            // height, so the floor drops to 200.
            noteText.setText("");
            valueLabel.setVisible(false);
            noteText.setVisible(false);
            if(height < 200)
                height = 200;
        }
        setHeight(height);
    }
}
