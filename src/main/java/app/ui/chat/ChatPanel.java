/*
 * Singleton chat dialog with five bounded message lists in a tab view and an input row holding
 * channel, emote and send controls. The widgets are built once, guarded by initialized. This
 * happens when content is first initialized or when the first message arrives, whichever comes
 * first. Each incoming message goes to the combined list and, by its channel code, to at most one
 * more list. channelType, targetId and inputField are package-visible, and ChatSendHandler reads
 * them directly to decide whether and where typed text is sent.
 */
package app.ui.chat;

import android.graphics.Bitmap;

import com.game.app.GameApp;
import com.game.app.R;
import com.game.ui.GameDialog;

import app.ui.ThemeButton;
import app.player.PlayerData;
import app.player.PlayerSync;
import app.gfx.Format;
import app.ui.res.ImageLoader;
import app.ui.res.StateImage;
import engine.core.event.ActionListener;
import engine.core.net.OutgoingPacket;
import engine.graphics.HAlign;
import engine.graphics.VAlign;
import engine.ui.Container;
import engine.ui.Label;
import engine.ui.TabItem;
import engine.ui.TabView;
import engine.ui.TextInput;
import engine.ui.Toast;
import engine.ui.layout.Layout;
import proto.chat.ChatMessage;
import proto.social.PlayerInfo;
import proto.social.PlayerInfoReply;

public final class ChatPanel extends GameDialog
{
	public static final ChatPanel INSTANCE = new ChatPanel();

	TabView channelSelect = null;
	TextInput inputField = null;

	private Label channelButton = null;

	private BoundedMessageList guildChannel = null;
	private BoundedMessageList teamChannel = null;
	private BoundedMessageList worldChannel = null;
	private BoundedMessageList privateChannel = null;
	private BoundedMessageList allChannel = null;

	/**
	 * Current outgoing channel code, 1 by default and changed through setChannel.
	 */
	byte channelType = 1;
	/**
	 * Whisper recipient id; 0 means none is chosen, and channel 4 sends are refused while it is 0.
	 */
	int targetId;
	private String targetName;
	/**
	 * Guards the one-time build of both areas; initContent and addMessage check it, and reset does
	 * nothing while it is false.
	 */
	private boolean initialized;

	private final ActionListener channelListener = new ChannelButtonListener(this);
	private final ActionListener sendListener = new ChatSendHandler(this);

	private ChatPanel()
	{
		super(2);

		setLayout(Layout.BORDER);
		setSize(650, 420);

		removeTitleBar();
		removeButtonBar();

		setAlign(HAlign.Center, VAlign.Center);
	}
	
	// 构建输入区域
	private void buildInputArea()
	{
		Container southPanel = new Container(Layout.HORIZONTAL);
		southPanel.matchParentWidth();
		southPanel.setHeight(36);
		southPanel.setMargin(0, 2, 0, 5);
		southPanel.clipChildren();
		southPanel.setVerticalAlign(VAlign.Bottom);

		// The text is padded with a space on each side before fitToText sizes the button.
		ThemeButton sendButton = new ThemeButton(" " + GameApp.getInstance().getString(R.string.cH) + " ", -1, 20);
		
		sendButton.setAlign(HAlign.Right, VAlign.Center);
		sendButton.matchParentHeight();
		sendButton.fitToText();
		sendButton.setMarginHV(2, 0);
		sendButton.setOnClickListener(this.sendListener);
		southPanel.add(sendButton);
		
		Container sendPanel = new Container(Layout.HORIZONTAL);
		sendPanel.matchParentHeight();
		sendPanel.setPaddingHV(2, 0);

		// 背景图片
		sendPanel.setBackground(ImageLoader.load(R.drawable.eq));
		
		// One two-state background instance is shared by the channel and emote labels.
		StateImage labelBackground = new StateImage(R.drawable.I, R.drawable.J);

		// 频道按钮
		channelButton = new Label("", -1, 20);
		channelButton.setAlign(HAlign.Left, VAlign.Center);
		channelButton.setPaddingHV(5, 0);
		channelButton.setMarginHV(2, 0);
		channelButton.setBackground(labelBackground);
		channelButton.setOnClickListener(this.channelListener);
		sendPanel.add(channelButton);
		
		// 表情按钮
		Label emoteButton = new Label(GameApp.getInstance().getString(R.string.cJ), -1, 20);
		emoteButton.setAlign(HAlign.Right, VAlign.Center);
		emoteButton.setPaddingHV(5, 0);
		emoteButton.setMarginHV(2, 0);
		emoteButton.setBackground(labelBackground);
		emoteButton.setOnClickListener(new FaceButtonListener(emoteButton));
		sendPanel.add(emoteButton);
		
		// 输入框
		inputField = new TextInput(null, "", 20, true);
		inputField.matchParentHeight();

		sendPanel.add(inputField);
		
		southPanel.add(sendPanel);
		this.add(southPanel);
	}

	// 构建聊天频道选择列表
	private void buildChannelSelect()
	{
		channelSelect = new TabView((byte)0);
		channelSelect.setTabHeight(36);
		channelSelect.matchParentWidth();
		
		Bitmap normalImage1 = Format.getUiBitmap(171);
		Bitmap pressedImage1 = Format.getUiBitmap(168);
		Bitmap normalImage2 = Format.getUiBitmap(172);
		Bitmap pressedImage2 = Format.getUiBitmap(169);
		Bitmap normalImage3 = Format.getUiBitmap(173);
		Bitmap pressedImage3 = Format.getUiBitmap(170);
		
		// 综合频道
		allChannel = new BoundedMessageList(150);
		channelSelect.addTab(new TabItem(GameApp.getInstance().getString(R.string.cL), normalImage1, pressedImage1), allChannel);
		
		guildChannel = new BoundedMessageList(50);
		channelSelect.addTab(new TabItem(GameApp.getInstance().getString(R.string.cM), normalImage2, pressedImage2), guildChannel);
		
		teamChannel = new BoundedMessageList(50);
		channelSelect.addTab(new TabItem(GameApp.getInstance().getString(R.string.cN), normalImage2, pressedImage2), teamChannel);
		
		worldChannel = new BoundedMessageList(50);
		channelSelect.addTab(new TabItem(GameApp.getInstance().getString(R.string.cO), normalImage2, pressedImage2), worldChannel);
		
		privateChannel = new BoundedMessageList(50);
		channelSelect.addTab(new TabItem(GameApp.getInstance().getString(R.string.cP), normalImage3, pressedImage3), privateChannel);
		
		channelSelect.setOnTabChangeListener(new ChannelTabListener(this));
		
		this.add(channelSelect);
	}

	@Override
	protected final void initContent()
	{
		if (!this.initialized)
		{
			this.initialized = true;
			// The input area is built before the tab view, and both come before setChannel, which
			// writes to channelButton created here.
			this.buildInputArea();
			this.buildChannelSelect();
		}
		// 默认选择聊天综合频道
		this.setChannel(1);
	}

	// 添加表情
	public final void appendEmote(byte emoteId)
	{
		StringBuilder builder = new StringBuilder(this.inputField.getText());
		// Appends an inline token of the form @{$id}, so emote 3 turns "hi" into "hi@{$3}".
		builder.append("@{$").append(emoteId).append('}');
		this.inputField.setText(builder.toString());
	}

	// 切换频道
	final void setChannel(int channel)
	{
		// The code is stored before the switch, so an unsupported value is still kept while the
		// label stays unchanged; the assert fires only when assertions are enabled.
		this.channelType = (byte)channel;
		switch (this.channelType)
		{
		case 1:
			channelButton.setTextColor(0xfffdab0c);
			channelButton.setText(GameApp.getInstance().getString(R.string.cQ));
			break;
		case 2:
			channelButton.setTextColor(0xff00fe30);
			channelButton.setText(GameApp.getInstance().getString(R.string.cR));
			break;
		case 4:
			channelButton.setTextColor(0xff00ffff);
			// The channel 4 label puts targetName between two strings, so targetName must be set
			// before this call; a null name is concatenated as "null".
			String buttonText = GameApp.getInstance().getString(R.string.cA) + this.targetName + GameApp.getInstance().getString(R.string.cB);
			channelButton.setText(buttonText);
			break;
		default:
			assert false;
		}
	}
	
	final void setTargetInfo(int targetId, String targetName)
	{
		this.targetName = targetName;
		this.targetId = targetId;
	}

	// 接收到消息
	public final void addMessage(ChatMessage message)
	{
		// Builds the widgets if a message arrives before the dialog was ever initialized, so early
		// messages still have lists to go into.
		if (!this.initialized)
		{
			this.initialized = true;
			this.buildInputArea();
			this.buildChannelSelect();
		}
		
		// Every message goes to the combined list first. Codes 1, 2, 4 and 5 also go to one
		// per-channel list, and any other code goes only to the combined list.
		allChannel.addEntry(message);
		switch (message.getChannel())
		{
		case 1:
			this.guildChannel.addEntry(message);
			break;
		case 2:
			this.teamChannel.addEntry(message);
			break;
		case 4:
			this.worldChannel.addEntry(message);
			break;
		case 5:
			this.privateChannel.addEntry(message);
			break;
		default: break;
		}
	}


	// 用户发送消息
	public final void sendMessage(PlayerInfoReply info)
	{
        // The reply's player supplies the id. Unlike typed messages, this one carries field flag
        // 64 and a player id instead of text.
        PlayerInfo character = info.getPlayer();

		ChatMessage message = new ChatMessage();
		message.setFieldFlag(1);
		message.setChannel(this.channelType);
		message.setFieldFlag(64);
		message.setPlayerId(character.getId());

		// Channel 2 is refused while the profile guild id is 0, and channel 4 while no target is
		// chosen; in both cases only a toast is shown.
		if (this.channelType == 2 && PlayerData.instance.getProfile().getGuildId() == 0)
		{
			// 还没有加入过工会，不能够说话
			Toast.show(GameApp.getInstance().getString(R.string.cC));
		}
		else
		{
			if (this.channelType == 4)
			{
				if (this.targetId == 0)
				{
					// 还没有选择私聊用户， 不能聊
					Toast.show(GameApp.getInstance().getString(R.string.cD));
					return;
				}
				
				message.setFieldFlag(4);
				message.setTargetId(this.targetId);
			}
			OutgoingPacket outgoing = OutgoingPacket.create(PlayerSync.CHAT);

			outgoing.setBody(message);

			GameApp.getInstance().getConnection().send(outgoing);
		}
	}

	// 选择私聊接收人
	public final void selectTarget(int targetId, String playerName)
	{
		// show() comes first and setChannel(4) last, so channel 4 is the one left selected;
		// targetName is assigned before setChannel reads it.
		show();
		this.targetName = playerName;
		this.targetId = targetId;

		this.setChannel(4);
	}

	// 清除所有的聊天信息
	public final void reset()
	{
		// Skipped until the widgets exist, since the lists and channelButton are null before the
		// first build.
		if (this.initialized)
		{
			this.allChannel.clear();
			this.setChannel(1);
			this.targetName = null;
			this.targetId = 0;
			
			this.guildChannel.clear();
			this.teamChannel.clear();
			this.worldChannel.clear();
			this.privateChannel.clear();
		}
	}
}
