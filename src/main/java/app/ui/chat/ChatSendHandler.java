/*
 * Send-button handler for ChatPanel. It reads the input text and the panel's channel state and
 * rejects empty, overlong or unsendable messages. Otherwise it sends a ChatMessage holding the
 * text, plus the target id on channel 4, and then clears the input.
 */
package app.ui.chat;

import com.game.app.GameApp;
import com.game.app.R;

import app.player.PlayerData;
import app.player.PlayerSync;
import engine.core.event.ActionListener;
import engine.core.input.ActionEvent;
import engine.core.net.OutgoingPacket;
import engine.ui.Toast;
import proto.chat.ChatMessage;

final class ChatSendHandler implements ActionListener
{
	final ChatPanel owner;
	
	ChatSendHandler(ChatPanel owner)
	{
		this.owner = owner;
	}
	
	@Override
	public final void onAction(ActionEvent e)
	{
		String text = this.owner.inputField.getText();
		// Null or empty text is consumed silently, with no toast.
		if (text == null || text.length() == 0)
		{
			// 空内容，不需要发送
			e.consume();
		}
		else if (text.length() > 100)
		{
			Toast.show(GameApp.getInstance().getString(R.string.cE) + "@{$2}");
			e.consume();
		}
		else if (this.owner.channelType == 4 && this.owner.targetId == 0)
		{
			// 还没有选择私聊用户， 不能聊
			Toast.show(GameApp.getInstance().getString(R.string.cF));
		}
		else if (this.owner.channelType == 2
		        && PlayerData.instance.getProfile().getGuildId() == 0)
		{
			// 还没有加入过工会，不能够说话
			Toast.show(GameApp.getInstance().getString(R.string.cC));
		}
		else
		{
			ChatMessage message = new ChatMessage();
			// Each setFieldFlag call here comes before the field it marks: 1 with the channel, 2
			// with the text, 4 with the target id.
			message.setFieldFlag(1);
			message.setChannel(this.owner.channelType);
			message.setFieldFlag(2);
			message.setText(text);

			if(this.owner.channelType == 4)
			{
				message.setFieldFlag(4);
				message.setTargetId(this.owner.targetId);
			}
			OutgoingPacket outgoing = OutgoingPacket.create(PlayerSync.CHAT);

			outgoing.setBody(message);

			GameApp.getInstance().getConnection().send(outgoing);
			
			e.consume();
			// The input is cleared only after a send, so rejected text stays in place for editing.
			this.owner.inputField.setText("");
		}
	}
}
