/*
 * Handler for the packet QuestScreen registers it for. It marks the chosen row's task as state 0,
 * removes that row from the second page, shows a toast and lowers taskCount. It then rewrites the
 * tab and page texts from the new count.
 */
package app.task;

import com.game.app.Game;
import com.game.app.R;

import engine.core.event.Event;
import engine.core.listener.Listener;
import engine.ui.RichLabel;

final class CancelListener
  implements Listener
{
  final QuestScreen owner;

  CancelListener(QuestScreen owner)
  {
    this.owner = owner;
  }

  @Override
  public final void onEvent(Event event)
  {
    if (this.owner.currentRow != null)
    {
      // applyState runs again so the row's widgets match state 0 before the row is removed.
      this.owner.currentRow.task.setState((byte)0);
      this.owner.currentRow.applyState(this.owner.currentRow.task);
    }
    TaskPage page = (TaskPage)this.owner.list.getPage(1);
    RichLabel tabLabel = (RichLabel)this.owner.list.getTab(1);
    page.list.remove(this.owner.currentRow);
    // Clearing the selection means a later cancel or reject does not act on a row that is already
    // gone.
    this.owner.currentRow = null;
    Game.showToast(Game.get().getString(R.string.qp));
    // Example: a taskCount of 2 becomes 1, so the tab keeps its marker and the page shows 1. A
    // count of 1 becomes 0, and both texts fall back to the plain versions.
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
