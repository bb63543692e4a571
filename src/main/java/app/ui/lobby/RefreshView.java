/*
 * Painter for the lobby view that also drives its periodic work. update mirrors three timers into
 * ready flags and buttons, advances the counters of running rooms, and asks LobbyPanel for updates
 * when their intervals pass. draw paints the backdrop and then the rooms, filtered by showAll.
 */
package app.ui.lobby;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.ui.backdrop.Backdrop;
import engine.gfx.Painter;
import engine.ui.base.Widget;

final class RefreshView extends Painter {
	RefreshView(LobbyPanel panel) { this.panel = panel; }
	
	@Override
	public final void update() {
		super.update();
		
		boolean idleH = !panel.timerH.isRunning();
		boolean idleC = !panel.timerC.isRunning();
		boolean idleR = !panel.timerR.isRunning();
		
		// Buttons change only when a timer's idle state differs from the stored flag, so repeated
		// updates with no change touch nothing. A stopped timer enables the ready button and
		// disables the wait button.
		if (idleH != panel.readyH) {
			panel.readyH = idleH;
			
			if (panel.readyH) {
				panel.waitButtonH.setEnabled(false);
				panel.readyButtonH.setEnabled(true);
			} else {
				panel.waitButtonH.setEnabled(true);
				panel.readyButtonH.setEnabled(false);
			}
		}
		
		if (idleC != panel.readyC) {
			panel.readyC =idleC;
			
			if (panel.readyC) {
				panel.waitButtonC.setEnabled(false);
				panel.readyButtonC.setEnabled(true);
			} else {
				panel.waitButtonC.setEnabled(true);
				panel.readyButtonC.setEnabled(false);
			}
		}
		
		if (idleR != panel.readyR) {
			panel.readyR = idleR;
			
			if (panel.readyR) {
				panel.waitButtonR.setEnabled(false);
				panel.readyButtonR.setEnabled(true);
			} else {
				panel.waitButtonR.setEnabled(true);
				panel.readyButtonR.setEnabled(false);
			}
		}
		
		final boolean[] due = new boolean[5];
		final long currentMillis = System.currentTimeMillis();
		for (int i = 0; i < 5; i++) {
			// Each of the five slots has its own interval. With an interval of 5000 and lastUpdate
			// 1000, the slot is due once the clock passes 6000. lastUpdate is stamped here even
			// when rooms is empty, so a slot that came due with no rooms waits a full interval
			// again.
			if (currentMillis - panel.lastUpdate[i] > LobbyPanel.updateIntervals[i]) {
				due[i] = true;
				panel.lastUpdate[i] = currentMillis;
			}
		}
		
		// Counters and update requests run only when rooms exist. Each running entry gains 100 per
		// update call, whatever real time has passed.
		if (panel.rooms.size() > 0) {
			// advance the elapsed time of running entries
			for (RoomEntry rm : panel.rooms)
				if (rm.counting)
					rm.elapsed += 100;
			
			for (int i = 0; i < 5; i++)
				if (due[i]) 
					panel.requestUpdate(i);
		}
	}
	
	@Override
	public final void draw(Canvas g, Widget c) {
		Backdrop.instance.draw(g);
		
		for (RoomEntry rm : panel.rooms) {
			// When showAll is off, rooms of type 0 are skipped.
			if (panel.showAll)
				rm.draw(g, paint);
			else if (rm.result.getType() > 0)
				rm.draw(g, paint);
		}
	}
	
	final LobbyPanel panel;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

}
