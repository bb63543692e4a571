/*
 * Applies server messages to LobbyPanel's room list by opcode. 13314 merges a full list of rooms,
 * 13316 merges room updates and adds event messages, and 13318 swaps in a single room's data;
 * other opcodes are ignored. Rooms are kept ordered by ascending order value, and every event is
 * consumed at the end whatever its opcode.
 */
package app.ui.lobby;

import app.net.ResultListPacket;
import app.net.ResultPacket;
import app.net.ResultTextPacket;
import app.net.ResultUpdatePacket;
import com.game.app.GameApp;
import com.game.app.R;
import engine.event.core.ActionEvent;
import engine.event.core.packet.ClickEvent;
import engine.event.io.OutgoingPacket;
import engine.event.listener.ActionListener;
import engine.ui.RichLabel;

final class MessageHandler implements ActionListener {
	MessageHandler(LobbyPanel panel) { this.panel = panel; }
	
	@Override
	public final void onAction(ActionEvent e) {
		OutgoingPacket packet = ((ClickEvent) e).packet;
		
		switch (packet.getOpcode()) {
		case 13314: {
			ResultPacket result;
			RoomEntry rm;
			
			ResultListPacket list = new ResultListPacket();
			packet.read(list);
			final ResultPacket[] results = list.getResults();
			if (results != null) {
				for (int i = 0; i < results.length; i++) {
					result = results[i];
					// New entries are inserted without checking ids already in rooms, so a room
					// sent twice appears twice.
					rm = new RoomEntry(result);
					
					// keep the entries sorted by their order value
					if (panel.rooms.size() != 0) {
						for (int j = 0; j < panel.rooms.size(); j++) {
							// Inserts before the first entry whose order is equal or greater, so
							// ties go ahead of existing ones. With orders 1, 3, 5, a new 3 lands
							// at index 1. A new 6 matches nothing, and at the last index it is
							// appended.
							if (panel.rooms.get(j).order >= rm.order) {
								panel.rooms.add(j, rm);
								break;
							}
							
							if (j == panel.rooms.size() - 1) {
								panel.rooms.add(rm);
								break;
							}
						}
					} else
						panel.rooms.add(rm);
				}
			}
			
			// Called even when results is null.
			panel.refreshList();
			break;
		}
		
		case 13316: {
			ResultUpdatePacket p;
			
			p = new ResultUpdatePacket();
			packet.read(p);
			
			if (p.hasResults()) {
				ResultPacket[] updateData = p.getResultList().getResults();
				
				if (updateData != null) {
					for (int i = 0; i < updateData.length; i++) {
						boolean found = false;
						for (RoomEntry rm : panel.rooms) {
							// Matched by id: a matching room takes the new packet and updates
							// itself through refresh, while unknown ids are inserted in order as
							// in 13314.
							if (rm.result.getId() == updateData[i].getId()) {
								rm.result = updateData[i];
								rm.refresh();
								found = true;
								break;
							}
						}
						
						if (!found) {
							RoomEntry newRm = new RoomEntry(updateData[i]);
							if (panel.rooms.size() != 0) {
								for (int j = 0; j < panel.rooms.size(); j++) {
									if (panel.rooms.get(j).order >= newRm.order) {
										panel.rooms.add(j, newRm);
										break;
									}
									
									if (j == panel.rooms.size() - 1) {
										panel.rooms.add(newRm);
										break;
									}
								}
							} else
								panel.rooms.add(newRm);
						}
					}
				}
			}
			
			if (p.hasTexts()) {
				ResultTextPacket[] textData = p.getTextList().getTexts();
				
				if (textData != null) {
					for (int i = 0; i < textData.length; i++) {
						// keep at most two messages
						if (panel.messageList.getItems().size() == 2)
							panel.messageList.remove(0);
						
						for (RoomEntry rm : panel.rooms) {
							// Only the state of the matching room changes. A text whose room id
							// matches nothing still produces a message.
							if (rm.result.getId() == textData[i].getRoomId()) {
								rm.result.setState(textData[i].getState());
								break;
							}
						}
						
						final String attacker = textData[i].getFinderName();
						final String foundText = GameApp.getInstance().getResString(R.string.eg);
						final String defender = textData[i].getReceiverName();
						final String receivedText = GameApp.getInstance().getResString(R.string.eh);
						// getType() indexes colorCodes and gradeNames, so it must be within their
						// length.
						final String color = UpgradeScreen.colorCodes
								[textData[i].getType()];
						final String gradeName = UpgradeScreen.gradeNames
								[textData[i].getType()];
						final String amountText = GameApp.getInstance().getResString(R.string.ei);
						final String value = textData[i].getAmount();
						
						RichLabel textComponent = new RichLabel("@{#FFFFFF00}"
								+ attacker + 
								"@{#FFFFFFFF}" + foundText + 
								"@{#FF00FF00}" + defender + 
								"@{#FFFFFFFF}" + receivedText + 
								"@{#" + color + "}" + gradeName + 
								"@{#FFFFFFFF}," + amountText + 
								value, 0xffffffff, 18);
						
						textComponent.setMultiline();
						textComponent.fitHeight();
						panel.messageList.add(textComponent);
						// Scrolled after each add so the newest message stays visible.
						panel.messageList.scrollToEnd();
					}
				}
			}
			
			panel.refreshList();
			break;
		}
			
		case 13318: {
			ResultPacket result = new ResultPacket();
			packet.read(result);
			
			for (RoomEntry rm : panel.rooms) {
				// Only replaces the stored packet; this case calls neither rm.refresh nor
				// refreshList.
				if (rm.result.getId() == result.getId()) {
					rm.result = result;
					break;
				}
			}
			
			break;
		}
		
		default:
			break;
		}
		
		e.consume();
	}
	
	final LobbyPanel panel;
}
