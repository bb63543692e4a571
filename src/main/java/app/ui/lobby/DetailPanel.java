/*
 * Shared popup that shows one lobby room's details and decides whether its join button works.
 * showDetail fills the labels from a ResultPacket and checks player and lobby state to enable or
 * disable joining. It then sizes the panel to its content and hands it to TipManager, anchored at
 * the given point. The labels are created once in the constructor, and afterwards only their text
 * changes.
 */
package app.ui.lobby;

import app.net.ResultPacket;
import app.player.PlayerData;
import app.player.LobbyData;
import app.ui.hud.ColorStyle;
import app.ui.tip.TipManager;
import com.game.app.GameApp;
import com.game.app.R;
import engine.event.listener.ActionListener;
import engine.gfx.HAlign;
import engine.gfx.VAlign;
import engine.ui.Button;
import engine.ui.Label;
import engine.ui.Panel;
import engine.ui.RichLabel;
import engine.ui.layout.LayoutType;

public final class DetailPanel extends Panel {
	/**
	 * Id of the packet most recently passed to showDetail. The join listener is built with this
	 * panel.
	 */
	int selectedId;
	private ActionListener joinListener = new JoinClickListener(this);
	
	Label headerLabel;
	RichLabel ownerLabel, typeLabel, playersLabel, 
		guestLabel, memberLabel, costLabel;
	Button joinButton;
	
	DetailPanel() {
		setWidth(300);
		setLayout(LayoutType.VERTICAL);
		setBackground(new ColorStyle(0xff000000, 0xff775d3c));
		setPadding(10);
		
		headerLabel = new Label();
		headerLabel.setColor(0xffffcc00);
		headerLabel.setTextSize(24);
		headerLabel.setAutoSize();
		this.add(headerLabel);
		
		ownerLabel = new RichLabel(GameApp.getInstance().getResString(R.string.dr), 
				0xffffffff, 18);
		
		ownerLabel.setMultiline();
		ownerLabel.fitHeight();
		
		this.add(ownerLabel);
		
		typeLabel = new RichLabel(GameApp.getInstance().getResString(R.string.ds),
				0xffffffff, 18);
		
		typeLabel.setMultiline();
		typeLabel.fitHeight();
		
		this.add(typeLabel);
		
		// Starts as zero of two players until showDetail replaces it.
		playersLabel = new RichLabel(GameApp.getInstance().getResString(R.string.dt) + "0/2",
				0xffffffff, 18);
		
		playersLabel.setMultiline();
		playersLabel.fitHeight();
		
		this.add(playersLabel);
		
		guestLabel = new RichLabel(GameApp.getInstance().getResString(R.string.du),
				0xffffffff, 18);
		
		guestLabel.setMultiline();
		guestLabel.fitHeight();
		
		this.add(guestLabel);
		
		memberLabel = new RichLabel(GameApp.getInstance().getResString(R.string.dv),
				0xffffffff, 18);
		
		memberLabel.setMultiline();
		memberLabel.fitHeight();
		
		this.add(memberLabel);
		
		// showDetail never changes this label's text; it only adds the label's height to the panel
		// height.
		costLabel = new RichLabel(GameApp.getInstance().getResString(R.string.dw),
				0xff888888, 18);
		
		costLabel.setMultiline();
		costLabel.fitHeight();
		
		this.add(costLabel);
		
		joinButton = new Button(GameApp.getInstance().getResString(R.string.dx));
		joinButton.setSize(80, 36);
		joinButton.setMargin(0, 15, 0, 0);
		joinButton.setTextAlign(HAlign.Center);
		this.add(joinButton);
	}
	
	/**
	 * Single shared instance, created when the class loads.
	 */
	public static DetailPanel instance = new DetailPanel();

	final void showDetail(ResultPacket p, int x, int y) {
		selectedId = p.getId();
		headerLabel.setText(p.getTitle() + " " + p.getLevel() + 
				GameApp.getInstance().getResString(R.string.fF));
		
		ownerLabel.setText(GameApp.getInstance().getResString(R.string.dr) + 
				p.getOwnerName());
		
		guestLabel.setText(GameApp.getInstance().getResString(R.string.du) + 
				p.getGuestName());
		
		StringBuilder buMembers = new StringBuilder();
		
		buMembers.append("@{#ffffffff}");
		buMembers.append(GameApp.getInstance().getResString(R.string.dv));
		buMembers.append("@{#ff00ff00}");
		buMembers.append(p.getMembers());
		
		memberLabel.setText(buMembers.toString());
		// Emptying the builder lets the type line reuse the same object; buItem below is that same
		// builder.
		buMembers.delete(0, buMembers.length());
		
		// getType() must be within the range of colorCodes and gradeNames.
		StringBuilder buItem = buMembers.append("@{#ffffffff}")
				.append(GameApp.getInstance().getResString(R.string.ds))
				.append("@{#").append(UpgradeScreen.colorCodes
						[p.getType()]).append("}")
				.append(UpgradeScreen.gradeNames[p.getType()]);
		
		typeLabel.setText(buItem.toString());
		
		playersLabel.setText(GameApp.getInstance().getResString(R.string.dt) + p.getPlayerCount() + 
				"/2");
		
		// Any one of these checks disables the button and clears its click handler, so a disabled
		// button has no listener attached. The checks are: a full room (2 players), an id equal to
		// the player's profile id, any active entry or no free slot in the lobby status, or a
		// guest name equal to the first character's name. The null check on the guest name runs
		// before equals. Only when all checks pass does joinListener get attached.
		if (p.getPlayerCount() == 2) {
			joinButton.setEnabled(false);
			joinButton.setOnClick(null);
		} else if (p.getId() == PlayerData.instance.getProfile().getId()) {
			joinButton.setEnabled(false);
			joinButton.setOnClick(null);
		} else if (LobbyData.instance.getStatus().getActiveCount() > 0) {
			joinButton.setEnabled(false);
			joinButton.setOnClick(null);
		} else if (LobbyData.instance.getStatus().getFreeSlots() == 0) {
			joinButton.setEnabled(false);
			joinButton.setOnClick(null);
		} else if (p.getGuestName() != null && p.getGuestName().equals(
				PlayerData.instance.getProfile().getCharacters()[0].getName())) {
			joinButton.setEnabled(false);
			joinButton.setOnClick(null);
		} else {
			joinButton.setEnabled(true);
			joinButton.setOnClick(joinListener);
		}
		
		// Sums all label heights plus 30, plus 36, which equals the join button's height, with a
		// floor of 250 below. For example, label heights totalling 150 give 216, which is raised
		// to 250.
		int length = headerLabel.getHeight() + 30 + ownerLabel.getHeight() + 
				typeLabel.getHeight() + playersLabel.getHeight() + guestLabel.getHeight() + 
				memberLabel.getHeight() + costLabel.getHeight() + 36;
		
		if (length < 250) length = 250;
		setHeight(length);
		
		// open the tip toward the side that keeps it on the 800x480 screen
		if (x + 300 > 800) {
			// For x = 600, 600 + 300 = 900 exceeds 800, so the panel is right-aligned. For y = 300
			// and a height of 250, 550 exceeds 480, so it is also bottom-aligned.
			if (y + length > 480)
				TipManager.getInstance().show(this, x, y, HAlign.Right, VAlign.Bottom);
			else
				TipManager.getInstance().show(this, x, y, HAlign.Right, VAlign.Top);
		} else {
			if (y + length > 480)
				TipManager.getInstance().show(this, x, y, HAlign.Left, VAlign.Bottom);
			else
				TipManager.getInstance().show(this, x, y, HAlign.Left, VAlign.Top);
		}
	}
}
