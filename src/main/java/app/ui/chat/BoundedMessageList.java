/*
 * Scrolling column of chat entries that creates new MessageItems until it holds capacity children
 * and after that reuses its first child for each new message, scrolling to the bottom after every
 * add.
 */
package app.ui.chat;

import com.game.app.R;

import app.ui.res.ImageLoader;
import engine.graphics.Image;
import engine.ui.ScrollList;
import engine.ui.layout.FlowLayout;
import proto.chat.ChatMessage;

final class BoundedMessageList extends ScrollList
{
	// 消息条数限制
	int capacity;

	// 默认的条目背景图片
	static Image frameImage = null;

	// 构造函数，指定消息条目限制
	BoundedMessageList(int capacity)
	{
		this.setLayout(FlowLayout.COLUMN);
		this.setPaddingAll(3);
		this.clipChildren();
		this.capacity = capacity;
		if (frameImage == null)
		{
			frameImage = ImageLoader.load(R.drawable.am);
		}
		this.setBackground(frameImage);
	}
	
	// 清除所有的聊天消息
	public final void clear()
	{
		this.removeAllChildren();
	}

	// 添加聊天条目
	final void addEntry(ChatMessage message)
	{
		MessageItem messageItem;
		// Below capacity a fresh item is built; with capacity 50, the 51st message instead
		// overwrites the item at index 0.
		if (this.getChildren().size() < this.capacity)
		{
			messageItem = new MessageItem(message);
			messageItem.setAutoHeight();
			messageItem.matchParentWidth();
		}
		else
		{
			// 超出数量，重用最早的一条
			messageItem = (MessageItem)this.getChild(0);
			// 更新新消息内容
			messageItem.setMessage(message);
		}
		this.add(messageItem);
		this.scrollToBottom();
	}
}
