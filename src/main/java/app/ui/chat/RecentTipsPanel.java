/*
 * Small bottom-left popup that shows recent chat tips in three reused RichLabels stacked from the
 * bottom. addTip rotates the labels: it writes into the first child and moves that child to the
 * end, so the three latest tips stay shown. Taps on the panel go to RecentTipsClickListener.
 */
package app.ui.chat;

import com.game.app.R;

import app.player.ChatFormatter;
import app.ui.res.ImageLoader;
import engine.core.event.ActionListener;
import engine.graphics.HAlign;
import engine.graphics.VAlign;
import engine.ui.Container;
import engine.ui.RichLabel;
import engine.ui.layout.Anchor;
import engine.ui.layout.Layout;
import engine.ui.view.PopupPanel;
import proto.chat.ChatMessage;

// 主界面消息提示信息
public final class RecentTipsPanel extends PopupPanel
{
	public static final RecentTipsPanel INSTANCE = new RecentTipsPanel();

	private Container tipList = null;

	private final ActionListener listener = new RecentTipsClickListener(this);

	private RecentTipsPanel()
	{
		this.setAlign(HAlign.Left, VAlign.Bottom);
		this.setSize(386, 70);
		setBorderWidth(2);
		setPaddingAll(2);

        tipList = new Container(Layout.VERTICAL);
		tipList.matchParentSize();
		tipList.stackFromBottom();
		tipList.setPadding(0, 0, 0, 2);
        // Exactly three labels are created; addTip's rotation and clearTips' loop both depend on
        // this count.
        for (int i = 0; i < 3; ++i)
        {
			RichLabel label = new RichLabel("", 0xffffffff, 18);
			label.setVerticalAlign(VAlign.Bottom);
			label.matchParentWidth();
            tipList.add(label);
        }
        this.addItem(tipList);

		this.setAnchor(Anchor.DEFAULT);
		this.setBackground(ImageLoader.load(R.drawable.an));
		this.setTapListener(listener);
	}

	// 清除所有的提示
	public final void clearTips()
	{
        for (int i = 0; i < 3; ++i)
        {
            // Three null tips blank every label, one rotation each.
            this.addTip(null);
        }
	}
	
    // 添加一个提示
	public final void addTip(ChatMessage message)
	{
		// Example: with order A, B, C, the tip is written into A and the order becomes B, C, A, so
		// the next tip overwrites B, now the oldest.
		RichLabel tipText = (RichLabel)tipList.getFirstChild();
		ChatFormatter.formatMessage(message);
		// A null message gives empty text; formatMessage has already been called with the same
		// argument before this check.
		tipText.setText(message == null ? "" : message.getDisplayText());
		tipList.moveToLast(tipText);
	}
}
