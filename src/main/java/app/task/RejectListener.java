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

  RejectListener(QuestScreen owner)
  {
    this.owner = owner;
  }

  @Override
  public final void onEvent(Event event)
  {
    if (this.owner.currentRow != null)
    {
      this.owner.currentRow.task.setState((byte)3);
      this.owner.currentRow.applyState(this.owner.currentRow.task);
    }
    TaskPage page = (TaskPage)this.owner.list.getPage(1);
    RichLabel tabLabel = (RichLabel)this.owner.list.getTab(1);
    page.list.remove(this.owner.currentRow);
    this.owner.currentRow = null;
    Game.showToast(Game.get().getString(R.string.qr));
    // For example, 2 ready tasks leave 1 and keep the marked texts, while 1 leaves 0 and restores
    // the plain texts.
    this.owner.taskCount = (-1 + this.owner.taskCount);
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
    event.consume();
  }
}
