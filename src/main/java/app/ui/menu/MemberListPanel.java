/*
 * Toolbar panel listing members with their levels in a scrolling list, refreshed each time it is
 * shown. refresh reuses the list's TextItem rows, adds rows only when there are too few and hides
 * the extras, so the row count never drops.
 */
package app.ui.menu;

import proto.social.Member;

import app.ui.ToolbarButton;
import app.player.SkillList;
import com.game.app.App;
import com.game.app.R;

import engine.layout.HorizontalAlign;
import engine.layout.VerticalAlign;
import engine.layout.background.ColorBackground;
import engine.widget.ListView;
import engine.widget.TextItem;

import java.util.List;

public final class MemberListPanel extends ToolbarButton {
    public static MemberListPanel INSTANCE = new MemberListPanel();

    private ListView list;

    private MemberListPanel() {
        setText(App.getInstance().getString(R.string.ni));
        setHorizontalAlign(HorizontalAlign.Center);
        setVerticalAlign(VerticalAlign.Center);
        setSize(200, 400);

        list = new ListView();
        list.fillParent();
        list.enableScrolling();
        add(list);
    }

    @Override
    protected final void onShow() {
        refresh();
    }

    public final void refresh() {
        // The members come from SkillList.instance.getSkills(); each row maps to the member at the
        // same index.
        List<? extends Member> members = SkillList.instance.getSkills();
        int count = members.size();

        // Rows are only ever added; with five members and eight existing rows, rows 5 to 7 are
        // hidden rather than removed.
        while (list.getChildren().size() < count) {
            TextItem label = new TextItem("", 0xffffffff, 20);
            label.fillWidth();
            label.setVerticalAlign(VerticalAlign.Center);
            label.setInset(3);
            label.autoHeight();
            label.setBackground(new ColorBackground(0, 0x66000000));
            list.add(label);
        }

        for (int i = 0; i < list.getChildren().size(); i++) {
            TextItem label = (TextItem)list.getChild(i);

            if (i >= count) {
                label.setVisible(false);
                continue;
            }

            label.setVisible(true);
            Member member = members.get(i);

            // Online members show the level in green after the name; offline ones show the whole
            // entry in grey, using the @{color|text} markup.
            if (member.isOnline()) {
                label.setText(member.getName() + "@{#00ff00|(" + member.getLevel() + ")}");
            } else {
                label.setText("@{#888888|" + member.getName() + "(" + member.getLevel() + ")}");
            }

            // A new listener is attached on every refresh, so each visible row follows the member
            // now at its index.
            label.setOnClickListener(new MemberClickListener(member));
        }
    }
}
