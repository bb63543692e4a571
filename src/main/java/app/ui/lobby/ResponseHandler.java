/*
 * Handles two server replies registered by UpgradeScreen. Reply 13320 carries a new grade: the red
 * highlight moves from the old level image to the new one, both grade texts are rewritten, and a
 * grade equal to the button count selects the max-level image, disables buying and hides the
 * upgrade button. Reply 13324 shows the upgrade result dialog, or a toast when no item came back.
 */
package app.ui.lobby;

import app.ui.hud.ColorStyle;
import com.game.app.GameApp;
import com.game.app.R;
import engine.core.event.ActionEvent;
import engine.core.event.net.ClickEvent;
import engine.core.net.OutgoingPacket;

final class ResponseHandler implements engine.core.listener.ActionListener
{
	ResponseHandler(UpgradeScreen menu)
	{
		this.menu = menu;
	}
	
	@Override
	public final void actionPerformed(ActionEvent event) 
	{
		OutgoingPacket o = ((ClickEvent)event).packet;
		switch(o.getOpcode()) {
		
		case 13320:
			model.player.ResultPacket p = new model.player.ResultPacket();
			o.read(p);
			(menu.selectedLevel == menu.levelButtons.length ? menu.maxLevelButton : menu.levelButtons[menu.selectedLevel]).setBackground(null);
			// Grade from the server must be 0 to 4, as it indexes colorCodes and gradeNames.
			menu.selectedLevel = p.getGrade();
			menu.levelText.setText("@{#ff987744}" + GameApp.getInstance().getText(R.string.dQ) + "@{#" + UpgradeScreen.colorCodes[menu.selectedLevel] + "}[" + UpgradeScreen.gradeNames[menu.selectedLevel] + "]");
			menu.itemNameLabel.setText("@{#ff987744}" + GameApp.getInstance().getText(R.string.dH) + "@{#" + UpgradeScreen.colorCodes[menu.selectedLevel] + "}[" + UpgradeScreen.gradeNames[menu.selectedLevel] + "]");
			
			// For example, grade 4 equals the four level buttons, so it takes the max-level
			// branch; grade 1 highlights levelButtons[1].
			if(menu.selectedLevel == menu.levelButtons.length) {
				menu.buyButton.setEnabled(false);
				menu.maxLevelButton.setBackground(new ColorStyle(0, 0xFFFF0000));
				if(menu.upgradeButton.isVisible()) menu.upgradeButton.setVisible(false);
			} else {
				menu.levelButtons[menu.selectedLevel].setBackground(new ColorStyle(0, 0xFFFF0000));
			}
			event.consume();
			break;
		case 13324:
			model.item.ItemPacket itemPacket = new model.item.ItemPacket();
			o.read(itemPacket);
			
			if(itemPacket.getItem() == null) {
				GameApp.showToast(GameApp.getInstance().getText(R.string.dR));
			} else {
				UpgradeResultDialog.instance.setItem(itemPacket);
				UpgradeResultDialog.instance.show();
			}
			break;
		}
	}
	
	final UpgradeScreen menu;
}
