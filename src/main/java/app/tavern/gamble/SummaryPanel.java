/*
 * Builds a vertical summary of a GambleSummary: a title with the level, one section per tier, then
 * a totals section. Each tier section lists every team hero with that tier's exp, then an optional
 * bonus percent and items. The totals section shows the exp summed over all tiers, the attributes,
 * the two bonus percents and the summary's items. The text uses "@{#AARRGGBB}" colour markers, and
 * the panel height is 35 for the title plus the height of every section.
 */
package app.tavern.gamble;

import com.game.app.GameApp;
import com.game.app.R;

import app.player.PlayerData;
import app.ui.hud.ColorStyle;
import engine.ui.Label;
import engine.ui.Panel;
import engine.ui.layout.LayoutType;
import model.gamble.GambleSummary;
import model.item.Attribute;
import model.item.Item;
import model.player.CardInfo;
import model.player.Profile;

public final class SummaryPanel extends Panel
{
    private Label titleLabel;
    private SectionPanel sections[];

    public SummaryPanel(GambleSummary summary)
    {
        setFillWidth();
        setLayout(LayoutType.VERTICAL);
        titleLabel = new Label((new StringBuilder(String.valueOf(GameApp.getInstance().getString(R.string.ql)))).append((int)summary.getLevel()).append(GameApp.getInstance().getString(R.string.mN)).toString());
        titleLabel.setFillWidth();
        titleLabel.setHeight(35);
        titleLabel.setBackground(new ColorStyle(0xff332515, 0xff483824));
        titleLabel.setTextColor(0xfff5e49f);
        titleLabel.setTextSize(20);
        add(titleLabel);
        int height = 35;
        // There is one section per tier plus one for the totals, so a summary with no tiers shows
        // only the totals.
        sections = new SectionPanel[summary.getTiers().length + 1];
        Profile profile = PlayerData.instance.getProfile();
        CardInfo heroes[] = profile.getTeamHeroes(profile.getTeamId());
        // For example, tiers with exp 100 and 250 list each hero with 100 and then 250, and the
        // totals list each hero with 350.
        int totalExp = 0;
        byte tier = 0;
        // The loop runs once per tier and stops at the last slot, which is kept for the totals;
        // because tier is a byte, it covers at most 127 tiers.
        do
        {
            if(tier >= sections.length - 1)
                break;
            StringBuffer buffer = new StringBuffer();
            totalExp += summary.getTiers()[tier].getExp();
            // heroes is used without a null check here, so the team must have a hero array.
            for(int k = 0; k < heroes.length; k++)
            {
                // Every hero entry ends with a comma, including the last one.
                buffer.append("@{#FFFFFFFF}").append(heroes[k].getName());
                buffer.append("@{#FF00FF00}").append(GameApp.getInstance().getString(R.string.br)).append(summary.getTiers()[tier].getExp());
                buffer.append("@{#FFFFFFFF}").append(',');
            }

            // The bonus line appears only for a positive percent, shown as a whole number followed
            // by %.
            if(summary.getTiers()[tier].getBonusPercent() > 0)
            {
                buffer.append("\n");
                buffer.append("@{#FFFFFF00}").append(GameApp.getInstance().getString(R.string.mO) + (int)summary.getTiers()[tier].getBonusPercent()).append('%');
            }
            if(summary.getTiers()[tier].getItems() != null)
            {
                buffer.append("\n");
                buffer.append("@{#FFFFFFFF}").append(GameApp.getInstance().getString(R.string.mP));
                for(int l = 0; l < summary.getTiers()[tier].getItems().length; l++)
                {
                    // The quality table entry is placed after "@{#" to form the item's colour
                    // marker.
                    buffer.append("@{#").append(Item.QUALITY_COLORS[summary.getTiers()[tier].getItems()[l].getQuality()]).append('}');
                    buffer.append(summary.getTiers()[tier].getItems()[l].getName());
                    // A count is shown only when it is above 1, and a bind note is added when the
                    // bind state is positive.
                    if(summary.getTiers()[tier].getItems()[l].getCount() > 1)
                        buffer.append("*" + (int)summary.getTiers()[tier].getItems()[l].getCount());
                    if(summary.getTiers()[tier].getItems()[l].getBindState() > 0)
                        buffer.append("@{#FF0000FF}").append(GameApp.getInstance().getString(R.string.mQ));
                    // Items are separated by spaces, with none after the last.
                    if(l < -1 + summary.getTiers()[tier].getItems().length)
                        buffer.append(' ');
                }

            }
            // Tier titles are numbered from 1, so tier 0 is shown with the number 1.
            sections[tier] = new SectionPanel(this, GameApp.getInstance().getString(R.string.ql) + (tier + 1) + GameApp.getInstance().getString(R.string.mR), buffer.toString());
            add(sections[tier]);
            height += sections[tier].getHeight();
            tier = (byte)(tier + 1);
        } while(true);
        StringBuffer totalBuffer = new StringBuffer();
        for(int i1 = 0; i1 < heroes.length; i1++)
        {
            totalBuffer.append("@{#FFFFFFFF}").append(heroes[i1].getName());
            totalBuffer.append("@{#FF00FF00}").append(GameApp.getInstance().getString(R.string.br)).append(totalExp);
            totalBuffer.append("@{#FFFFFFFF}").append(',');
        }

        if(summary.getAttributes() != null)
        {
            totalBuffer.append("\n").append("@{#FFFFFFFF}").append(GameApp.getInstance().getString(R.string.mS));
            for(int j1 = 0; j1 < summary.getAttributes().length; j1++)
            {
                totalBuffer.append("@{#").append(Attribute.COLORS[summary.getAttributes()[j1].getType()]).append('}');
                totalBuffer.append(Attribute.NAMES[summary.getAttributes()[j1].getType()]).append('+').append(summary.getAttributes()[j1].getValue()).append(' ');
            }

        }
        // The bonus line appears when either percent is positive, and each percent is added only
        // if it is positive itself.
        if(summary.getExpBonusPercent() > 0 || summary.getExtraBonusPercent() > 0)
        {
            totalBuffer.append("\n");
            totalBuffer.append("@{#FFFFFF00}").append(GameApp.getInstance().getString(R.string.mV));
            if(summary.getExpBonusPercent() > 0)
                totalBuffer.append(GameApp.getInstance().getString(R.string.br)).append(summary.getExpBonusPercent()).append('%').append(' ');
            if(summary.getExtraBonusPercent() > 0)
                totalBuffer.append(GameApp.getInstance().getString(R.string.mT)).append(summary.getExtraBonusPercent()).append('%');
        }
        if(summary.getItems() != null)
        {
            totalBuffer.append("\n");
            totalBuffer.append("@{#FFFFFFFF}").append(GameApp.getInstance().getString(R.string.mP));
            for(int k1 = 0; k1 < summary.getItems().length; k1++)
            {
                totalBuffer.append("@{#").append(Item.QUALITY_COLORS[summary.getItems()[k1].getQuality()]).append('}');
                totalBuffer.append(summary.getItems()[k1].getName());
                if(summary.getItems()[k1].getCount() > 1)
                    totalBuffer.append("*" + (int)summary.getItems()[k1].getCount());
                if(summary.getItems()[k1].getBindState() > 0)
                    totalBuffer.append("@{#FF0000FF}").append(GameApp.getInstance().getString(R.string.mQ));
                if(k1 < -1 + summary.getItems().length)
                    totalBuffer.append(' ');
            }

        }
        sections[sections.length - 1] = new SectionPanel(this, GameApp.getInstance().getString(R.string.mU), totalBuffer.toString());
        add(sections[sections.length - 1]);
        // The totals section's height is added last, so the sum covers the title, every tier
        // section and the totals.
        setHeight(sections[sections.length - 1].getHeight() + height);
    }
}
