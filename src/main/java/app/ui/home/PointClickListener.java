/*
 * Shows a tooltip with a board point's label, centred on that point, but only when the label is
 * non-empty and the board's spin is not playing.
 */
package app.ui.home;

import android.graphics.Rect;

import com.game.app.R;

import app.ui.graphics.ImageLoader;
import app.ui.tips.TipManager;
import engine.event.listener.ActionListener;
import engine.event.type.ActionEvent;
import engine.widget.TextBlock;

final class PointClickListener implements ActionListener {
   final BoardPoint point;

   PointClickListener(BoardPoint point) {
      this.point = point;
   }

   @Override
   public final void onClick(ActionEvent event) {
      if(this.point.label != null && this.point.label.length() > 0 && !PointsBoardView.playing) {
         TextBlock tip = new TextBlock(this.point.label);
         tip.setPadding(5);
         tip.setMaxWidth(200);
         tip.setBackground(ImageLoader.load(R.drawable.et));
         // Bounds are read at click time, so the tip is centred on wherever the point currently
         // sits.
         Rect bounds = this.point.getBounds();
         TipManager.get().show(tip, bounds.centerX(), bounds.centerY());
      }

   }
}
