/*
 * Handles a reply event for DetailPanel by hiding the wait indicator, showing a toast, closing the
 * panel and consuming the event.
 */
package app.dialog;

import com.game.app.GameApp;
import com.game.app.R;
import com.game.ui.WaitIndicator;

import engine.sys.event.ActionEvent;
import engine.sys.listen.ActionListener;

final class ConfirmListener
  implements ActionListener
{
  final DetailPanel panel;

  ConfirmListener(DetailPanel panel)
  {
    this.panel = panel;
  }

  @Override
  public final void onAction(ActionEvent event)
  {
    WaitIndicator.hide();
    GameApp.showToast(GameApp.get().getString(R.string.cY));
    this.panel.hide();
    event.consume();
  }
}
