package app.task;

import com.game.app.Game;
import com.game.app.R;

import engine.core.event.Event;
import engine.core.listener.Listener;
import engine.ui.RichLabel;

/**
 * Acts on owner.currentRow. It marks that task state 0, drops the row from page 1, decrements
 * taskCount and refreshes both labels.
 */
final class CancelListener
  implements Listener
{
  final QuestScreen owner;

  CancelListener(QuestScreen paramQuestScreen)
  {
    this.owner = paramQuestScreen;
  }

  @Override
  public final void onEvent(Event paramEvent)
  {
    // With no current row, only the list, the toast, the count and the labels are touched.
    if (this.owner.currentRow != null)
    {
      this.owner.currentRow.task.setState((byte)0);
      this.owner.currentRow.applyState(this.owner.currentRow.task);
    }
    TaskPage localTaskPage = (TaskPage)this.owner.list.getPage(1);
    RichLabel localTabLabel = (RichLabel)this.owner.list.getTab(1);
    localTaskPage.list.remove(this.owner.currentRow);
    this.owner.currentRow = null;
    Game.showToast(Game.get().getString(R.string.qp));
    QuestScreen localQuestScreen = this.owner;
    // For example, 3 ready tasks leave 2 and keep the marked texts, while 1 leaves 0 and restores
    // the plain texts.
    localQuestScreen.taskCount = (-1 + localQuestScreen.taskCount);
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
    paramEvent.consume();
  }
}
