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

/**
 * Rebuilds page 1 from a TaskList packet and recounts the tasks in state 2 into owner.taskCount.
 */
final class TaskListListener implements Listener
{
  final QuestScreen owner;

  TaskListListener(QuestScreen paramQuestScreen)
  {
    this.owner = paramQuestScreen;
  }

  @Override
  public final void onEvent(Event paramEvent)
  {
    Packet localPacket = ((PacketEvent)paramEvent).packet;
    TaskList localTaskList = new TaskList();
    localPacket.read(localTaskList);
    TaskPage localTaskPage = (TaskPage)this.owner.list.getPage(1);
    RichLabel localTabLabel = (RichLabel)this.owner.list.getTab(1);
    // Old rows are dropped first, so a repeated packet does not duplicate rows.
    localTaskPage.list.removeAll();
    Task[] arrayOfTask = localTaskList.getTasks();
    if (arrayOfTask != null)
    {
      this.owner.taskCount = 0;
      for (int i = 0; i < arrayOfTask.length; i++)
      {
        if (arrayOfTask[i].getState() == 2)
          this.owner.taskCount = (1 + this.owner.taskCount);
        localTaskPage.list.add(new TaskItemRow(this.owner, arrayOfTask[i]));
      }
      // The tab text shows the extra marker only while at least one task is in state 2, and the
      // page label shows the count.
      if (this.owner.taskCount > 0)
      {
        localTabLabel.setText(Game.get().getString(R.string.qu) + "@{#FFFFFF00|(" + Game.get().getString(R.string.pe) + ")}");
        localTaskPage.label.setText(Game.get().getString(R.string.qg) + "@{#FFFFFF00|" + this.owner.taskCount + "}" + Game.get().getString(R.string.qh));
      }
      else
      {
        localTabLabel.setText(Game.get().getString(R.string.qu));
        localTaskPage.label.setText(Game.get().getString(R.string.qn));
      }
    }
    else
    {
      // A null task array leaves the list empty and taskCount unchanged.
      localTabLabel.setText(Game.get().getString(R.string.qu));
      localTaskPage.label.setText(Game.get().getString(R.string.qn));
    }
    paramEvent.consume();
  }
}
