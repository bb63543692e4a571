/*
 * Turns the daily list packet into TaskItemRow rows on QuestScreen's first page. Each daily state
 * is mapped to a task state, the entries that are ready are counted, and that count sets the tab
 * title and page label. The handler finishes by refreshing the screen.
 */
package app.task;

import com.game.app.Game;
import com.game.app.R;

import engine.core.event.Event;
import engine.core.event.net.PacketEvent;
import engine.core.listener.Listener;
import engine.core.net.Packet;
import engine.ui.RichLabel;
import proto.daily.DailyTaskList;
import proto.task.Task;

final class LoadListener
  implements Listener
{
  final QuestScreen owner;

  LoadListener(QuestScreen owner)
  {
    this.owner = owner;
  }

  @Override
  public final void onEvent(Event event)
  {
    Packet packet = ((PacketEvent)event).packet;
    // data is replaced on each packet, so the screen holds the latest list.
    this.owner.data = new DailyTaskList();
    packet.read(this.owner.data);
    if (this.owner.data != null)
    {
      TaskPage page = (TaskPage)this.owner.list.getPage(0);
      page.list.removeAll();
      int readyCount = 0;
      // Texts and states are parallel arrays indexed by i. i is also the task id, and i + 1 is the
      // number in the title, so entry 0 is titled as number 1.
      for (int i = 0; i < this.owner.data.getTexts().length; i++)
      {
        Task task = new Task();
        task.setId(i);
        task.setTitle(Game.get().getString(R.string.ql) + (i + 1) + Game.get().getString(R.string.qm));
        task.setDescription(this.owner.data.getTexts()[i]);
        // Daily 0 becomes task state 1, daily 1 becomes task state 2 and is counted as ready, and
        // daily 2 becomes task state 0. Other values leave the new Task's state unset.
        switch (this.owner.data.getStates()[i])
        {
        case 0:
          task.setState((byte)1);
          break;
        case 1:
          readyCount++;
          task.setState((byte)2);
          break;
        case 2:
          task.setState((byte)0);
          break;
        default:
          break;
        }
        TaskItemRow row = new TaskItemRow(this.owner, task);
        page.list.add(row);
      }
      // With no ready entries the tab text is reset and the page label says none is ready.
      if (readyCount > 0)
      {
        ((RichLabel)this.owner.list.getTab(0)).setText(Game.get().getString(R.string.qt) + "@{#FFFFFF00|(" + Game.get().getString(R.string.pe) + ")}");
        ((TaskPage)this.owner.list.getPage(0)).label.setText(Game.get().getString(R.string.qg) + "@{#FFFFFF00|" + readyCount + "}" + Game.get().getString(R.string.qi));
      }
      else
      {
        ((RichLabel)this.owner.list.getTab(0)).setText(Game.get().getString(R.string.qt));
        ((TaskPage)this.owner.list.getPage(0)).label.setText(Game.get().getString(R.string.qn));
      }
    }
    // QuestScreen.onRefresh only calls the base refresh.
    this.owner.onRefresh();
  }
}
