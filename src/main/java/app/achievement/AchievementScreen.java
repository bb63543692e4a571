/*
 * Shows a scrollable list of bonus rows as a single shared screen, with one AchievementItem per
 * StatsPanel.codes entry. Each onUpdate does one of two things. While BonusManager has no info, it
 * asks the server for it. Otherwise it walks the codes, refreshing and showing the rows whose
 * bonus is enabled and hiding the rest.
 */
package app.achievement;

import com.game.app.GameApp;
import com.game.app.R;
import com.game.core.RequestTracker;
import com.game.core.Screen;
import engine.net.packet.OutgoingPacket;
import engine.style.HAlign;
import engine.style.VAlign;
import engine.ui.ScrollPanel;
import game.logic.bonus.BonusManager;

public final class AchievementScreen	extends Screen
{
	/**
	 * Created when the class is initialised; the private constructor keeps this the only instance.
	 */
	public static AchievementScreen 	instance = new AchievementScreen();
	
	private ScrollPanel itemList;
	private AchievementItem items[];
	
	
	private 					AchievementScreen()
	{
		items = new AchievementItem[StatsPanel.codes.length];
		
		setPercentSize(60, 70);
		setAlign(HAlign.Center, VAlign.Center);	
		
		setTitle(GameApp.getInstance().getString(R.string.hx));
	
		itemList = new ScrollPanel();
		itemList.setPercentSize(98, 96);
		itemList.setAlign(HAlign.Center, VAlign.Center);
		itemList.setVerticalScroll(true);
		add(itemList);
		
		// items[i] is built from codes[i], and onUpdate relies on that same index pairing.
		for (int i = 0; i < items.length; ++i)
		{
			items[i] = new AchievementItem(this, StatsPanel.codes[i]);
			itemList.add(items[i]);
		}
	}
	
	@Override
	public final void			onUpdate()
	{
		if (BonusManager.info == null)
		{
			// Bonus info not loaded yet: request it from the server
			RequestTracker.expect((short) 12585, (short) 12586);
			OutgoingPacket packet = OutgoingPacket.create((short) 12585);
			GameApp.getInstance().getConnection().send(packet);
		}
		else
		{
			for (int i = 0; i < StatsPanel.codes.length; ++i)
			{
				if (BonusManager.isEnabled(StatsPanel.codes[i]))
				{
					AchievementItem item = items[i];
					switch(item.code)
					{
					case 77:
						// With 3 uses remaining the status reads the hF prefix, then 3, then the
						// ej suffix; at 0 the button is hidden and detailLabel is shown instead.
						item.statusText.setText(GameApp.getInstance().getString(R.string.hF) + BonusManager.info.getRemaining() +
								GameApp.getInstance().getString(R.string.ej));
						
						if (BonusManager.info.getRemaining() == 0)
						{
							item.actionButton.setVisible(false);
							item.detailLabel.setVisible(true);
						}
						break;
					case 78:
						if (BonusManager.info.isActive())
						{
							item.actionButton.setText(GameApp.getInstance().getString(R.string.hv));
						}
						else
						{
							item.actionButton.setText(GameApp.getInstance().getString(R.string.hB));
						}
						break;
					case 79:
						item.statusText.setText(GameApp.getInstance().getString(R.string.hw));
						break;
					case 80:
						item.statusText.setText(GameApp.getInstance().getString(R.string.hw));
						break;
					case 81:
						item.statusText.setText(GameApp.getInstance().getString(R.string.hw));
						break;
					case 82:
						item.statusText.setText(GameApp.getInstance().getString(R.string.hw));
						break;
					default:
						break;
					}
					items[i].setVisible(true);
				}
				else
				{
					items[i].setVisible(false);
				}
			}
		}
	}
}
