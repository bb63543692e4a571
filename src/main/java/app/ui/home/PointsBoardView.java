/*
 * Draws a 361 by 359 board with eight absolutely placed points, a hint label and a spinner
 * animation. HomeScreen calls refresh before requesting data. refresh loads shared bitmaps and the
 * spinner, stops any spin and clears the points; data then arrives through setPointLabels and
 * setPlaying. onDraw advances the spinner only while playing and ends the spin once the animation
 * sets flag 32.
 */
package app.ui.home;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.game.app.GameApp;
import com.game.app.R;

import app.player.PlayerData;
import app.gfx.Format;
import app.gfx.anim.Animation;
import core.net.event.Events;
import engine.graphics.HAlign;
import engine.graphics.VAlign;
import engine.widget.Label;
import engine.widget.image.DrawView;
import engine.widget.layout.FreeLayout;
import model.bag.BagEntry;

class PointsBoardView extends DrawView {
   /**
    * Static, so PointClickListener reads it through the class to suppress tips during a spin.
    */
   static boolean playing;
   Label hintLabel;
   private BoardPoint[] points = null;
   static Bitmap activeBitmap;
   static Bitmap idleBitmap;
   static Bitmap lockedBitmap;
   private Animation spinner = null;

   PointsBoardView() {
      this.setLayout(FreeLayout.ABSOLUTE);
      this.setSize(361, 359);
      int[][] positions = new int[][]{{77, 29}, {223, 26}, {284, 102}, {284, 203}, {235, 276}, {70, 277}, {20, 203}, {22, 102}};
      this.points = new BoardPoint[positions.length];

      for(int i = 0; i < this.points.length; ++i) {
         this.points[i] = new BoardPoint();
         this.points[i].setPosition(positions[i][0], positions[i][1]);
         this.addView(this.points[i]);
      }

      this.hintLabel = new Label("", -16606812, 18);
      this.hintLabel.setAlign(HAlign.Center, VAlign.Top);
      this.addView(this.hintLabel);
      this.addListener(Events.of((short)4102), new BoardRefreshListener(this));
   }

   /**
    * A null labels array clears every label; a non-null one needs an entry per point. For example,
    * with current 3, points 0 to 2 get state 1, point 3 gets 2 and points 4 to 7 get 0.
    */
   public final void setPointLabels(byte current, String[] labels) {
      for(int i = 0; i < this.points.length; ++i) {
         this.points[i].label = labels != null ? labels[i] : null;
         // 1 before the current point, 2 at it, 0 after it
         this.points[i].state = (byte)(i < current?1:(i == current?2:0));
      }

   }

   @Override
   protected final void onDraw(Canvas canvas) {
      if(this.spinner != null) {
         Rect bounds = this.getBounds();
         this.spinner.draw(canvas, bounds.left, bounds.top);
         if(playing) {
            this.spinner.update();
            // Flag 32 ends the spin: playing is cleared and play(0, 0) is called, so later frames
            // only draw without updating.
            if((this.spinner.flags & 32) != 0 && playing) {
               playing = false;
               this.spinner.play(0, 0);
            }
         }
      }

   }

   public final void setPlaying(boolean playing) {
      // Only a change of state restarts the animation, so repeated data with the same flag leaves
      // a running spin alone.
      if(PointsBoardView.playing != playing) {
         PointsBoardView.playing = playing;
         this.spinner.play(playing?1:0, 0);
      }

   }

   public final void refresh() {
      if(activeBitmap == null) {
         activeBitmap = Format.getBitmap(310);
      }

      if(idleBitmap == null) {
         idleBitmap = Format.getBitmap(309);
      }

      if(lockedBitmap == null) {
         lockedBitmap = Format.getBitmap(307);
      }

      if(this.spinner == null) {
         this.spinner = new Animation(310);
      }

      if(playing) {
         playing = false;
         this.spinner.play(0, 0);
      }

      // Index 0 with no labels puts point 0 in state 2 and the other seven in state 0.
      this.setPointLabels((byte)0, null);
      BagEntry entry = PlayerData.instance.findEntry((byte)8);
      this.hintLabel.setText(GameApp.get().getString(R.string.mk) + entry.getCount());
   }

   public final void release() {
      this.spinner.release();
      this.spinner = null;
   }
}
