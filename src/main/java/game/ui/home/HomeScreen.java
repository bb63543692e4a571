/*
 * A full-screen home frame shown over MainView and built once as a singleton. The constructor lays
 * out a header bar, a row with an add image followed by five card slots, a stats panel and a
 * status panel with a message list. It also registers one listener for server events 0x1007 and
 * 0x1008. Content comes from PlayerData's profile and HomeData's HomeInfo: refreshAll fills
 * everything, while the update methods and addMessage rewrite single parts. onShow loads bitmaps,
 * marks this screen as current and pauses MainView, and onHide undoes each step and releases the
 * bitmaps.
 */
package game.ui.home;

import android.graphics.Bitmap;

import com.game.app.GameApp;
import com.game.app.R;
import com.game.core.MainView;
import com.game.core.ScreenTracker;

import engine.event.listener.ActionListener;
import engine.graphics.HorizontalAlign;
import engine.graphics.VerticalAlign;
import engine.graphics.drawable.BitmapDrawable;
import engine.graphics.drawable.ColorDrawable;
import engine.widget.Button;
import engine.widget.Container;
import engine.widget.Frame;
import engine.widget.Label;
import engine.widget.ListView;
import engine.widget.NumberLabel;
import engine.widget.RichLabel;
import engine.widget.RichText;
import engine.widget.image.ImageView;
import engine.widget.layout.LayoutMode;
import game.data.player.HomeData;
import app.player.PlayerData;
import app.player.PlayerDeltaApplier;
import game.graphics.Format;
import game.ui.images.ImageLoader;
import model.attribute.AttributeInfo;
import model.character.CardInfo;
import model.character.CharacterProfile;
import model.home.BattleRecord;
import model.home.HomeInfo;
import net.protocol.event.ServerEvent;

public final class HomeScreen extends Frame {
	public static HomeScreen instance = new HomeScreen();

	private Container mainLayout;

	private ImageView bannerImage;
	private ImageView closeButton;

	private Button soundToggle;
	
	private Container infoPanel;
	/**
	 * Package-private so that ServerEventListener can rewrite the rank header and the gold line
	 * when their server events arrive.
	 */
	Label headerText;
	RichLabel goldLabel;
	private RichLabel roundLabel;
	private RichText descriptionText;
	private RichLabel scoreLabel;
	private Label timeText;

	private Container bottomPanel;
	private ListView messageList;
	private Container listPanel;
	private Button refreshButton;
	private NumberLabel progressBar;
	private Label listTitle;

	private Label statusText;

	private Container statsPanel;

	private Container cardList;

	private Container[] cardSlots;

	/**
	 * A single listener receives both server events registered at the end of the constructor.
	 */
	private ActionListener packetListener = new ServerEventListener(this);

	private HomeScreen() {
		setFillParent();
		// The mask and the frame-wide click listener are set before any child is added.
		setMask(new ColorDrawable(0xA6000000));
		setLayoutMode(LayoutMode.VERTICAL);
		setClickListener(new HomeBackgroundListener(this));
		
		mainLayout = new Container();
		mainLayout.setFillWidth();
		mainLayout.setHeight(60);
		addContent(mainLayout);
		
		bannerImage = new ImageView();
		bannerImage.setGravity(HorizontalAlign.Center);
		bannerImage.setGravity(VerticalAlign.Top);
		bannerImage.setMargin(0, 10, 0, 0);
		bannerImage.setSize(159, 45);
		mainLayout.addChild(bannerImage);
		
		// Close button
		closeButton = new ImageView();
		closeButton.setSize(171, 50);
		closeButton.setGravity(HorizontalAlign.Right);
		closeButton.setMargin(0, 5, 50, 0);
		closeButton.setClickListener(new CloseListener(this));
		mainLayout.addChild(closeButton);

		soundToggle = new Button();
		soundToggle.setSize(48, 48);
		soundToggle.setGravity(HorizontalAlign.Right);
		soundToggle.setMargin(0, 5, 5, 0);
		soundToggle.setImages(ImageLoader.load(R.drawable.ao),
				ImageLoader.load(R.drawable.ap), null);
		soundToggle.setClickListener(new SoundToggleListener(this));
		mainLayout.addChild(soundToggle);

		
		// Card List
		cardList = new Container();
		cardList.setLayoutMode(LayoutMode.HORIZONTAL_FLOW);
		cardList.setFillWidth();
		cardList.setMargin(15, 5, 15, 0);
		cardList.setHeight(140);
		
		// The add image is the first child of cardList, so the five slots built below follow it in
		// the horizontal flow.
		ImageView addButton = new ImageView(new BitmapDrawable(Format.getBitmap(360)), null);
		addButton.setSize(78, 74);
		cardList.addChild(addButton);
		
		cardList.setClickListener(new CardListListener(this));

		addContent(cardList);

		// The five card slots
		cardSlots = new Container[5];
		for (int i = 0; i < cardSlots.length; i++) {
			cardSlots[i] = new Container();
			cardSlots[i].setFillHeight();
			cardSlots[i].setWidth(104);
			cardSlots[i].setMargin(20, 0, 0, 0);
			cardSlots[i].setBackground(ImageLoader.load(R.drawable.dt));
			cardSlots[i].setLayoutMode(LayoutMode.VERTICAL);

			cardList.addChild(cardSlots[i]);
		}
		
		// Information
		infoPanel = new Container();
		infoPanel.setLayoutMode(LayoutMode.HORIZONTAL);
		// statsPanel takes 35 percent and bottomPanel 62 percent of this row's width, which leaves
		// room for their left margins of 15 and 10.
		infoPanel.setSizePercent(100, 48);
		infoPanel.setMargin(0, 25, 0, 0);
		addContent(infoPanel);

		statsPanel = new Container();
		statsPanel.setFillHeight();
		statsPanel.setWidthPercent(35);
		statsPanel.setBackground(ImageLoader.load(R.drawable.dt));
		statsPanel.setLayoutMode(LayoutMode.VERTICAL);
		statsPanel.setMargin(15, 0, 0, 0);
		infoPanel.addChild(statsPanel);

		Container headerLayout = new Container();
		headerLayout.setSizePercent(100, 20);
		headerLayout.setMargin(0, 5, 0, 0);
		headerLayout.setLayoutMode(LayoutMode.HORIZONTAL);
		statsPanel.addChild(headerLayout);
		
		statusText = new Label("", 0xFF00FF00, 24);
		statusText.setFillHeight();
		statusText.setWrapWidth();
		statusText.setMargin(4, 0, 0, 0);
		statusText.enableStroke();
		statusText.setStrokeColor(0xFF000000);
		headerLayout.addChild(statusText);

		headerText = new Label(GameApp.getInstance().getString(R.string.ks), 0xFFFFFF00, 24);
		headerText.setFillHeight();
		headerText.setWrapWidth();
		headerText.setMargin(10, 0, 0, 0);
		headerText.enableStroke();
		headerText.setStrokeColor(0xFF000000);
		headerLayout.addChild(headerText);

		goldLabel = new RichLabel(GameApp.getInstance().getString(R.string.kt), 0xFFFFFFFF, 20);
		goldLabel.setSizePercent(100, 13);
		goldLabel.setMargin(4, 5, 0, 0);
		statsPanel.addChild(goldLabel);

		roundLabel = new RichLabel(GameApp.getInstance().getString(R.string.ku), 0xFFFFFFFF, 20);
		roundLabel.setSizePercent(100, 13);
		roundLabel.setMargin(4, 0, 0, 0);
		statsPanel.addChild(roundLabel);

		descriptionText = new RichText(GameApp.getInstance().getString(R.string.kv), 0xFFFFFFFF, 20);
		descriptionText.setFillWidth();
		descriptionText.setWrapHeight();
		descriptionText.setMargin(4, 0, 0, 0);
		descriptionText.setLineSpacing(1);
		statsPanel.addChild(descriptionText);

		scoreLabel = new RichLabel(GameApp.getInstance().getString(R.string.kw), 0xFFFFFFFF, 20);
		scoreLabel.setSizePercent(100, 13);
		scoreLabel.setMargin(4, 5, 0, 0);
		statsPanel.addChild(scoreLabel);

		// Status information - bar, messages and timer
		bottomPanel = new Container();
		bottomPanel.setFillHeight();
		bottomPanel.setWidthPercent(62);
		bottomPanel.setBackground(ImageLoader.load(R.drawable.dt));
		bottomPanel.setMargin(10, 0, 0, 0);
		bottomPanel.setLayoutMode(LayoutMode.VERTICAL);
		infoPanel.addChild(bottomPanel);

		listPanel = new Container();
		listPanel.setSizePercent(100, 18);
		listPanel.setLayoutMode(LayoutMode.HORIZONTAL);
		bottomPanel.addChild(listPanel);

		messageList = new ListView();
		messageList.setSizePercent(100, 80);
		// Scrolling is off, so the list shows only what fits; addMessage keeps it short.
		messageList.setScrollable(false);
		messageList.enableAutoScroll();
		bottomPanel.addChild(messageList);

		listTitle = new Label(GameApp.getInstance().getString(R.string.kx));
		listTitle.setTextColor(0xFF00FCFF);
		listTitle.setTextSize(20);
		listTitle.setFillHeight();
		listTitle.setWrapWidth();
		listTitle.setGravity(HorizontalAlign.Left);
		listTitle.setTextAlign(VerticalAlign.Center);
		listPanel.addChild(listTitle);

		progressBar = new NumberLabel((byte) 0);
		progressBar.setTextColor(0xFFFFFFFF);
		progressBar.setTextSize(20);
		progressBar.setFillHeight();
		progressBar.setWidth(120);
		progressBar.setGravity(VerticalAlign.Center);
		listPanel.addChild(progressBar);

		// Placeholder text that stays until updateTime or refreshAll writes the time from
		// HomeInfo.
		timeText = new Label(GameApp.getInstance().getString(R.string.ky) + "15" + GameApp.getInstance()
				.getString(R.string.ej));
		timeText.setTextColor(0xFF00FCFF);
		timeText.setTextSize(20);
		timeText.setMargin(15, 0, 0, 0);
		timeText.setWrapWidth();
		timeText.setFillHeight();
		timeText.setTextAlign(VerticalAlign.Center);
		listPanel.addChild(timeText);

		refreshButton = new Button(GameApp.getInstance().getString(R.string.kz));
		refreshButton.setSize(80, 30);
		refreshButton.setMargin(15, 5, 0, 0);
		refreshButton.setClickListener(new RefreshListener(this));
		listPanel.addChild(refreshButton);

		// Both events go to the same listener, which tells them apart by their id.
		addEventListener(ServerEvent.create((short) 0x1007), packetListener);
		addEventListener(ServerEvent.create((short) 0x1008), packetListener);
	}

	/**
	 * Rebuilds the list from HomeData, turning each record into a PlayerRow bound to it.
	 * getRecords must not return null here; an empty array leaves the list empty.
	 */
	private void loadMessages() {
		messageList.removeAll();
		BattleRecord[] records = HomeData.instance.getInfo().getRecords();
		for (BattleRecord record : records) {
			PlayerRow row = new PlayerRow(this);
			row.bind(record);
			
			messageList.insertItem(row);
		}
	}

	/**
	 * Unlike loadMessages, this adds a single row without clearing the list first.
	 */
	public final void addMessage(BattleRecord record) {
		// Keep at most five messages, dropping the oldest
		while (messageList.getItems().length >= 5) {
			messageList.removeItem(4);
		}
		
		PlayerRow row = new PlayerRow(this);
		row.bind(record);
		messageList.insertItem(row);
	}

	/**
	 * Loads the three screen bitmaps every time the screen is shown. onHide releases the same
	 * three ids, so the two methods must stay paired.
	 */
	@Override
	public final void onShow() {
		super.onShow();
		
		BitmapDrawable background = new BitmapDrawable(Format.getBitmap(86));
		background.setScaleMode((byte) 0);
		setBackground(background);

		Bitmap close = Format.getBitmap(83);
		closeButton.setBackground(new BitmapDrawable(close));

		Bitmap banner = Format.getBitmap(84);
		bannerImage.setBackground(new BitmapDrawable(banner));
		
		// While the screen is shown, ScreenTracker reports screen type 1 with this frame as
		// current, and MainView stays paused and inactive until onHide.
		ScreenTracker.screenType = 1;
		ScreenTracker.currentScreen = this;
		MainView.pause();
		MainView.instance.setActive(false);
	}

	/**
	 * Reverses onShow. Tracker and MainView state are restored before super.onHide, then the
	 * bitmaps are detached from their widgets before Format.release frees them.
	 */
	@Override
	public final void onHide() {
		ScreenTracker.screenType = 0;
		ScreenTracker.currentScreen = null;
		MainView.resume();
		MainView.instance.setActive(true);
		
		super.onHide();
		
		setBackground(null);
		closeButton.setBackground(null);
		bannerImage.setBackground(null);

		Format.release(86);
		Format.release(83);
		Format.release(84);
	}

	/**
	 * Rewrites only the round line from HomeData. HomeInfo must not be null here, because this
	 * method has no null check as refreshAll does.
	 */
	public final void updateRound() {
		HomeInfo info = HomeData.instance.getInfo();
		
		// The label and the value go in two separate colour spans.
		roundLabel.setText(" @{#FFFFFFFF|" + GameApp.getInstance().getString(R.string.ku)
				+ "}@{#fffeaa64|" + info.getRound() + "}");
	}

	public final void updateProgress() {
		HomeInfo info = HomeData.instance.getInfo();
		
		progressBar.setValue(info.getProgress());
	}

	/**
	 * Rebuilds the card slots from the card array in HomeData.
	 */
	public final void updateCards() {
		CardInfo[] cards = HomeData.instance.getInfo().getCards();
		// Every slot is emptied and loses its click listener first, so a slot without a card ends
		// up blank and gets no listener.
		for (Container slot : cardSlots) {
			slot.removeAll();
			slot.setClickListener(null);
		}

		// Slots are filled from the last card backwards
		for (int i = cards.length - 1; i >= 0; i--) {
			// Card i goes to slot 4 - i. With three cards, card 2 fills slot 2, card 1 fills slot
			// 3 and card 0 fills slot 4. Slots 0 and 1 stay as emptied above.
			// Six or more cards give a negative index and throw.
			cardSlots[4 - i].removeAll();
			// A filled slot gets a listener bound to its card, and the owner label gets a second
			// listener of its own.
			CardSlotListener slotListener = new CardSlotListener(cards[i]);
			cardSlots[4 - i].setClickListener(slotListener);

			Container cardPanel = new Container();
			cardPanel.setFillWidth();
			cardPanel.setHeight(80);
			cardSlots[4 - i].addChild(cardPanel);

			ImageView icon = new ImageView();
			icon.setSize(64, 64);
			BitmapDrawable back = new BitmapDrawable(Format.getBitmap(93));
			back.setAlign(VerticalAlign.Top);
			icon.setBackground(back);
			icon.setGravity(HorizontalAlign.Center);
			icon.setMargin(0, 10, 0, 0);
			icon.setForeground(PlayerDeltaApplier.createIcon(cards[i]));
			cardPanel.addChild(icon);

			// Shows a fixed string followed by the card level.
			Label cardName = new Label(GameApp.getInstance().getString(R.string.ks)
					+ cards[i].getLevel(), 0xFF00FCFF, 18);
			cardName.setTextAlign(HorizontalAlign.Center);
			cardName.enableStroke();
			cardName.setStrokeColor(0xFF000000);
			cardName.setFillWidth();
			cardName.setWrapHeight();
			cardPanel.addChild(cardName);

			Label cardOwner = new Label(cards[i].getName());
			cardOwner.setFillWidth();
			cardOwner.setUnderline(true);
			cardOwner.setTextAlign(HorizontalAlign.Center);
			cardOwner.setWrapHeight();
			cardOwner.setTextColor(0xFF00FF00);
			cardOwner.setTextSize(20);
			cardOwner.setMargin(0, 2, 0, 0);
			CardOwnerListener ownerListener = new CardOwnerListener(cards[i]);
			cardOwner.setClickListener(ownerListener);
			cardSlots[4 - i].addChild(cardOwner);

			Label cardValue = new Label(GameApp.getInstance().getString(R.string.bg)
					+ (int) cards[i].getValue(), 0xFFFFFFFF, 18);
			cardValue.setTextAlign(HorizontalAlign.Center);
			cardValue.setFillWidth();
			cardValue.setWrapHeight();
			cardSlots[4 - i].addChild(cardValue);
		}
	}

	/**
	 * Builds the description from the player's rank and the bonuses in HomeData. Each bonus
	 * appends its attribute name, then switches to that attribute's colour from
	 * AttributeInfo.colors for the value, then returns to the highlight colour for the next entry.
	 * A null bonus array shows one fixed string instead.
	 */
	public final void updateDescription() {
		CharacterProfile profile = PlayerData.instance.getProfile();
		HomeInfo info = HomeData.instance.getInfo();
		
		StringBuilder sb = new StringBuilder();
		sb.append("@{#FFFFFFFF}");
		sb.append(" " + GameApp.getInstance().getString(R.string.kv));
		sb.append("@{#fffeaa64}");
		sb.append(GameApp.getInstance().getString(R.string.ql));
		sb.append(profile.getRank());
		sb.append(GameApp.getInstance().getString(R.string.ki));
		if (info.getBonuses() != null) {
			for (int idx = 0; idx < info.getBonuses().length; idx++) {
				// getType indexes both AttributeInfo.names and AttributeInfo.colors, so its value
				// must lie within both arrays.
				sb.append(AttributeInfo.names[info.getBonuses()[idx].getType()]);
				sb.append("@{#").append(AttributeInfo.colors[info.getBonuses()[idx].getType()])
						.append('}');
				sb.append(info.getBonuses()[idx].getValue());
				sb.append(" ");
				sb.append("@{#fffeaa64}");
			}
		} else {
			sb.append(GameApp.getInstance().getString(R.string.ph));
		}
		
		descriptionText.setText(sb.toString());
	}

	public final void updateScore() {
		HomeInfo info = HomeData.instance.getInfo();
		
		scoreLabel.setText(" @{#FFFFFFFF|" + GameApp.getInstance().getString(R.string.kw)
				+ "}@{#fffeaa64|" + info.getScore() + "}");
	}

	/**
	 * Builds the same text as the constructor's placeholder, with the time from HomeInfo in place
	 * of 15.
	 */
	public final void updateTime() {
		HomeInfo info = HomeData.instance.getInfo();
		
		timeText.setText(GameApp.getInstance().getString(R.string.ky)
				+ info.getTime() + GameApp.getInstance().getString(R.string.ej));
	}

	/**
	 * Updates the whole screen, and the profile must not be null. With a null HomeInfo only the
	 * name, rank header and gold are set; every other part, cards and messages included, keeps its
	 * old content.
	 */
	public final void refreshAll() {
		CharacterProfile profile = PlayerData.instance.getProfile();
		HomeInfo info = HomeData.instance.getInfo();
		
		// Rank is read once and used for both the header and the description.
		int rank = profile.getRank();
		
		statusText.setText(" " + profile.getHeroes()[0].getName());
		headerText.setText(GameApp.getInstance().getString(R.string.kA) + rank);
		
		goldLabel.setText(" @{#FFFFFFFF|" + GameApp.getInstance().getString(R.string.kt)
				+ "}@{#fffeaa64|" + profile.getGold() + "}");
		
		if (info != null) {
			roundLabel.setText(" @{#FFFFFFFF|" + GameApp.getInstance().getString(R.string.ku)
					+ "}@{#fffeaa64|" + info.getRound() + "}");
	
			StringBuilder sb = new StringBuilder();
			sb.append("@{#FFFFFFFF}");
			sb.append(" " + GameApp.getInstance().getString(R.string.kv));
			sb.append("@{#fffeaa64}");
			sb.append(GameApp.getInstance().getString(R.string.ql));
			sb.append(rank);
			sb.append(GameApp.getInstance().getString(R.string.ki));
			if (info.getBonuses() != null) {
				for (int idx = 0; idx < info.getBonuses().length; idx++) {
					// Null bonus entries are skipped here, so a sparse bonus array still renders.
					if (info.getBonuses()[idx] != null) {
						sb.append(AttributeInfo.names[info.getBonuses()[idx].getType()]);
						sb.append("@{#").append(
								AttributeInfo.colors[info.getBonuses()[idx].getType()]).append('}');
						sb.append(info.getBonuses()[idx].getValue());
						sb.append(" ");
						sb.append("@{#fffeaa64}");
					}
				}
			} else {
				sb.append(GameApp.getInstance().getString(R.string.ph));
			}
			descriptionText.setText(sb.toString());
	
			scoreLabel.setText(" @{#FFFFFFFF|" + GameApp.getInstance().getString(R.string.kw)
					+ "}@{#fffeaa64|" + info.getScore() + "}");
	
			timeText.setText(GameApp.getInstance().getString(R.string.ky)
					+ info.getTime() + GameApp.getInstance().getString(R.string.ej));
	
			// Cards and messages are rebuilt last, from the same HomeData.
			updateCards();
			loadMessages();
		}
	}
	
	/**
	 * Empties the message list without touching HomeData, so loadMessages or refreshAll can
	 * rebuild the rows later.
	 */
	public final void clearMessages() {
		messageList.removeAll();
	}
}
