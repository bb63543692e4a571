/*
 * A singleton dialog listing ranked character profiles in four columns: rank with its name, hero
 * name, hero power and rank score. refresh sends request 0x2066 when no RankInfo is held, then
 * returns; a listener for event 0x2067 is registered with the panel. Once rankInfo holds profiles,
 * refresh builds one selectable row per profile. onShow loads the header images, and onHide
 * releases them and drops rankInfo.
 */
package game.ui.home;

import com.game.app.GameApp;
import com.game.app.R;
import com.game.core.Dialog;

import engine.event.base.custom.ClickEvent;
import engine.event.listener.ActionListener;
import engine.event.outgoing.OutgoingPacket;
import engine.graphics.HorizontalAlign;
import engine.graphics.VerticalAlign;
import engine.graphics.drawable.BitmapDrawable;
import engine.widget.Container;
import engine.widget.Label;
import engine.widget.ListView;
import engine.widget.image.ImageView;
import engine.widget.layout.LayoutMode;
import game.graphics.Format;
import app.ui.hud.ColorGradient;
import app.ui.hud.ColorStyle;
import model.character.CharacterProfile;
import model.home.RankInfo;

public final class RankPanel extends Dialog {
	/**
	 * Index r - 1 names rank r, for ranks 1 to 10.
	 */
	public static final String[] rankNames = {
			GameApp.getInstance().getString(R.string.kD),
			GameApp.getInstance().getString(R.string.kE),
			GameApp.getInstance().getString(R.string.kF),
			GameApp.getInstance().getString(R.string.kG),
			GameApp.getInstance().getString(R.string.kH),
			GameApp.getInstance().getString(R.string.kI),
			GameApp.getInstance().getString(R.string.kJ),
			GameApp.getInstance().getString(R.string.kK),
			GameApp.getInstance().getString(R.string.kL),
		GameApp.getInstance().getString(R.string.kB) };
	
	/**
	 * One header image per column; this array's length sets the count used by the image loops.
	 */
	private static final short[] imageIds = new short[] {
		0x95, 0x96, 0x97, 0x98, };
	
	/**
	 * Percent widths of the four columns, which sum to 100. The header images and every row's
	 * labels share these widths.
	 */
	private static final byte[] columnWidths = new byte[] {
		30, 30, 10, 30 };

	/**
	 * Declared after the static arrays above, so they are already set when the constructor runs.
	 * If this line moved above them, the constructor would read null arrays.
	 */
	public static RankPanel instance = new RankPanel();

	RankInfo rankInfo;
	
	private ListView playerList;

	private RankPanel() {
		setTitle(GameApp.getInstance().getString(R.string.kC));
		setSizePercent(70, 90);
		setAlign(HorizontalAlign.Center, VerticalAlign.Center);

		Container mainPanel = new Container();
		mainPanel.setFillParent();
		mainPanel.setBackground(new ColorStyle(0xB3000000, 0xFF5D482C));
		mainPanel.setLayoutMode(LayoutMode.VERTICAL);
		setContent(mainPanel);

		Container imageLayout = new Container();
		imageLayout.setSizePercent(100, 10);
		imageLayout.setLayoutMode(LayoutMode.HORIZONTAL);
		mainPanel.addChild(imageLayout);
		
		for (int i = 0; i < imageIds.length; i++) {
			// slotImages is declared below, but as an instance field initializer it is allocated
			// before this constructor body runs.
			slotImages[i] = new ImageView();
			slotImages[i].setSizePercent(columnWidths[i], 100);
			imageLayout.addChild(slotImages[i]);
		}
		
		playerList = new ListView();
		playerList.setSizePercent(99, 90);
		playerList.setGravity(HorizontalAlign.Center);
		playerList.setScrollable(true);
		mainPanel.addChild(playerList);

		addEventListener(ClickEvent.create((short) 0x2067), eventListener);
	}

	private ImageView[] slotImages = new ImageView[imageIds.length];
	private ActionListener eventListener = new RankResponseListener(this);

	@Override
	public final void onShow() {
		// The images are attached before super.onShow runs.
		for (int i = 0; i < imageIds.length; i++) {
			BitmapDrawable img = new BitmapDrawable(Format.getBitmap(imageIds[i]));
			img.setAlign(HorizontalAlign.Center);
			slotImages[i].setBackground(img);
		}
		
		super.onShow();
	}
	
	@Override
	public final void onHide() {
		super.onHide();
		
		// Clearing rankInfo makes the next refresh send a new request.
		rankInfo = null;
		
		// Releases the same ids that onShow loaded, each one after its image is detached.
		for (int i = 0; i < imageIds.length; i++) {
			slotImages[i].setBackground(null);
			Format.release(imageIds[i]);
		}
	}

	@Override
	public final void refresh() {
		playerList.removeAll();

		// With no rankInfo a request is sent. With rankInfo but null profiles nothing is sent, and
		// the list stays empty until a later refresh.
		if (rankInfo == null || rankInfo.getProfiles() == null) {
			if (rankInfo == null) {
				// Request data
				OutgoingPacket packet = OutgoingPacket.create((short) 0x2066);
				GameApp.getInstance().getConnection().send(packet);
			}
			return;
		} else
		{
			CharacterProfile[] profiles = rankInfo.getProfiles();
			
			for (int i = 0; i < profiles.length; i++) {
				Container row = new Container();
				row.setSizePercent(100, 10);
				row.setBackground(new ColorGradient(0xFF000000, 0xFF5D482C,
						0xFF5D482C, 0xFF5D482C));
				row.setLayoutMode(LayoutMode.HORIZONTAL);
				row.setSelectable();
				// Each row's listener holds both its row and its profile.
				RankRowListener rowListener = new RankRowListener(row);
				rowListener.setProfile(profiles[i]);
				row.setClickListener(rowListener);
				playerList.addChild(row);
				
				// Ranks below 4 are highlighted
				int rowColor = 0xFFFFFFFF;
				if (profiles[i].getRank() < 4) {
					rowColor = 0xFFFFFF00;
				}
				
				StringBuffer strBuf = new StringBuffer();
				strBuf.append(profiles[i].getRank());
				strBuf.append('.');
				// Example: rank 3 gives "3." followed by rankNames[2], while rank 11 is past the
				// table and shows just "11.".
				if (profiles[i].getRank() < rankNames.length + 1) {
					strBuf.append(rankNames[profiles[i].getRank() - 1]);
				}
				
				Label rankLabel = new Label(strBuf.toString(), 0xFF03F7FF, 20);
				rankLabel.enableStroke();
				rankLabel.setStrokeColor(0xFF032A72);
				rankLabel.setSizePercent(columnWidths[0], 100);
				rankLabel.setTextAlign(HorizontalAlign.Center);
				rankLabel.setTextAlign(VerticalAlign.Center);
				row.addChild(rankLabel);
				
				Label nameBox = new Label(profiles[i].getHeroes()[0].getName(), rowColor, 18);
				nameBox.setSizePercent(columnWidths[1], 100);
				nameBox.setTextAlign(HorizontalAlign.Center);
				row.addChild(nameBox);
				
				// The cast to int shows the hero's power as a whole number.
				Label valueBox = new Label((int) profiles[i].getHeroes()[0].getPower()
						+ GameApp.getInstance().getString(R.string.fF), rowColor, 18);
				valueBox.setSizePercent(columnWidths[2], 100);
				valueBox.setTextAlign(HorizontalAlign.Center);
				row.addChild(valueBox);
				
				Label countBox = new Label(
						(profiles[i].getRankScore() + ""),
						rowColor, 18);
				countBox.setSizePercent(columnWidths[3], 100);
				countBox.setTextAlign(HorizontalAlign.Center);
				row.addChild(countBox);
			}
		}
	}
}
