/*
 * Lays out one titled block: a coloured title, body text wrapped at a width of 309 and a 2-pixel
 * divider. The height is fixed once in the constructor as the title height plus the body height
 * plus 10, so it is worked out only from the texts given at construction.
 */
package app.tavern.gamble;

import app.ui.hud.ColorStyle;
import engine.graphics.HAlign;
import engine.ui.Label;
import engine.ui.Panel;
import engine.ui.TextBlock;
import engine.ui.element.GraphicElement;
import engine.ui.layout.LayoutType;

final class SectionPanel extends Panel
{
    final SummaryPanel owner;
    Label titleLabel;
    TextBlock bodyText;

    SectionPanel(SummaryPanel summaryPanel, String title, String body)
    {
        super();
        owner = summaryPanel;
        setWidth(309);
        setLayout(LayoutType.VERTICAL);
        setHAlign(HAlign.Center);
        titleLabel = new Label(title);
        titleLabel.setFillWidth();
        titleLabel.setWrapHeight();
        titleLabel.setTextColor(0xff987744);
        titleLabel.setTextSize(20);
        add(titleLabel);
        bodyText = new TextBlock(body.toString());
        bodyText.setWidth(309);
        bodyText.setWrapHeight();
        bodyText.setTextColor(0xffffffff);
        bodyText.setTextSize(18);
        add(bodyText);
        GraphicElement divider = new GraphicElement();
        divider.setFillWidth();
        divider.setHeight(2);
        divider.setMargin(0, 5, 0, 0);
        divider.setBackground(new ColorStyle(0xff332416, 0));
        add(divider);
        setHeight(titleLabel.getHeight() + bodyText.getHeight() + 10);
    }
}
