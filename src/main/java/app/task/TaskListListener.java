/*
 * Handles the task list packet. It clears QuestScreen's second page and adds one TaskItemRow per
 * task, counting tasks in state 2 into taskCount. The tab and page texts are then set from that
 * count.
 */
package app.task;

import com.game.app.Game;
import com.game.app.R;

import engine.core.event.Event;
import engine.core.event.net.PacketEvent;
import engine.core.listener.Listener;
import engine.core.net.Packet;
import engine.ui.RichLabel;
import proto.task.Task;
import proto.task.TaskList;

final class TaskListListener implements Listener
{
  final QuestScreen owner;

  TaskListListener(QuestScreen owner)
  {
    this.owner = owner;
  }

  @Override
  public final void onEvent(Event event)
  {
    Packet packet = ((PacketEvent)event).packet;
    TaskList taskList = new TaskList();
    packet.read(taskList);
    TaskPage page = (TaskPage)this.owner.list.getPage(1);
    RichLabel tabLabel = (RichLabel)this.owner.list.getTab(1);
    page.list.removeAll();
    Task[] tasks = taskList.getTasks();
    // A null task array clears the page and shows the texts for none, but leaves taskCount as it
    // was.
    if (tasks != null)
    {
      this.owner.taskCount = 0;
      for (int i = 0; i < tasks.length; i++)
      {
        // Example: states 2, 1, 2 give a taskCount of 2, so the tab gets its marker and the label
        // shows 2.
        if (tasks[i].getState() == 2)
          this.owner.taskCount = (1 + this.owner.taskCount);
        page.list.add(new TaskItemRow(this.owner, tasks[i]));
      }
      if (this.owner.taskCount > 0)
      {
        tabLabel.setText(Game.get().getString(R.string.qu) + "@{#FFFFFF00|(" + Game.get().getString(R.string.pe) + ")}");
        page.label.setText(Game.get().getString(R.string.qg) + "@{#FFFFFF00|" + this.owner.taskCount + "}" + Game.get().getString(R.string.qh));
      }
      else
      {
        tabLabel.setText(Game.get().getString(R.string.qu));
        page.label.setText(Game.get().getString(R.string.qn));
      }
    }
    else
    {
      tabLabel.setText(Game.get().getString(R.string.qu));
      page.label.setText(Game.get().getString(R.string.qn));
    }
    event.consume();
  }
}
