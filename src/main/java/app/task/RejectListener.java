package app.task;

import com.game.app.Game;
import com.game.app.R;

import engine.core.event.Event;
import engine.core.listener.Listener;
import engine.ui.RichLabel;

/**
 * Same as CancelListener, except the task becomes state 3 and a different toast is shown.
 */
final class RejectListener
  implements Listener
{
  final QuestScreen owner;

  RejectListener(QuestScreen paramQuestScreen)
  {
    this.owner = paramQuestScreen;
  }

  @Override
  public final void onEvent(Event paramEvent)
  {
    if (this.owner.currentRow != null)
    {
      this.owner.currentRow.task.setState((byte)3);
      this.owner.currentRow.applyState(this.owner.currentRow.task);
    }
    TaskPage localTaskPage = (TaskPage)this.owner.list.getPage(1);
    RichLabel localTabLabel = (RichLabel)this.owner.list.getTab(1);
    localTaskPage.list.remove(this.owner.currentRow);
    this.owner.currentRow = null;
    Game.showToast(Game.get().getString(R.string.qr));
    QuestScreen localQuestScreen = this.owner;
    // For example, 2 ready tasks leave 1 and keep the marked texts, while 1 leaves 0 and restores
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
