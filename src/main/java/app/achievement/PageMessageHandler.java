/*
 * Handles the server messages that PagedListScreen registers for, decoding each into quest data.
 * Depending on the command it refreshes the whole list, updates one row, or hands a quest to
 * QuestTracker or QuestInfoScreen. Every message is consumed after handling, including unknown
 * commands.
 */
package app.achievement;

import com.game.app.GameApp;
import com.game.app.R;
import engine.net.event.ActionEvent;
import engine.net.event.message.ClickEvent;
import engine.net.handler.ActionListener;
import engine.ui.Button;
import game.model.Quest;
import game.model.QuestPage;

final class PageMessageHandler implements ActionListener
{
	final PagedListScreen owner;
	
	
	PageMessageHandler(PagedListScreen owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onMessage(ActionEvent event)
	{
		ClickEvent clickEvent = (ClickEvent)event;
		
		switch (clickEvent.message.getCommand())
		{
		// A fresh page replaces owner.pager, and onUpdate rebuilds all rows from it.
		case 12546:
		{
			owner.pager = new QuestPage();
			clickEvent.message.readPage(owner.pager);
			
			owner.onUpdate();
			break;
		}
		case 12548:
		{
			Quest quest = new Quest();
			clickEvent.message.readQuest(quest);
			
			QuestTracker.instance.setQuest(quest);
			QuestTracker.instance.reload();
			QuestTracker.instance.show();
			break;
		}
		case 12580:
		{
			Quest quest = new Quest();
			clickEvent.message.readQuest(quest);
			QuestInfoScreen.instance.setQuest(quest);
			QuestInfoScreen.instance.onUpdate();
			// The list is closed before QuestInfoScreen is shown; the list's onClose may also show
			// that screen when it is pending.
			owner.close();
			QuestInfoScreen.instance.show();
			
			break;
		}
		case 12582:
			
			Quest quest = new Quest();
			clickEvent.message.readQuest(quest);
			
			// Needs a page from an earlier 12546 and rowButtons built from it with matching
			// indexes; the loop stops at the first quest with the same key.
			Quest[] quests = owner.pager.getQuests();
			// Rebuild the buttons of the row whose state changed
			for (int i = 0; i < quests.length; ++i)
			{
				if (quests[i].getKey() == quest.getKey())
				{
					quests[i].setState(quest.getState());
					
					owner.rowButtons[i].removeAll();
					
					QuestRef data = new QuestRef(quests[i].getKey(), quests[i].getState());
					
					// Same button rules as PagedListScreen.onUpdate: state 1 or 2 gets a progress
					// button, any other state gets none, and every row gets the view button.
					switch (quests[i].getState())
					{
					case 1:
						Button button = new Button(GameApp.getInstance().getString(R.string.iS));
						button.setSize(80, 30);
						button.setListener(new QuestProgressListener(data));
						owner.rowButtons[i].add(button);
						break;
					case 2:
						button = new Button(GameApp.getInstance().getString(R.string.iT));
						button.setSize(80, 30);
						button.setListener(new QuestProgressListener(data));
						owner.rowButtons[i].add(button);
						break;
					}
					
					Button button = new Button(GameApp.getInstance().getString(R.string.hv));
					button.setSize(80, 30);
					button.setMargin(5,0,0,0);
					button.setListener(new QuestViewListener(data));
					owner.rowButtons[i].add(button);
					break;
				}
			}
			break;
		default:
			break;
		}
		
		event.consume();
	}
}
