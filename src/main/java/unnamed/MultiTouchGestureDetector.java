/*
 * Base for multi-touch gesture detection that hands each event to a start or a move handler
 * depending on whether a gesture is running. Subclasses decide when a gesture starts and ends by
 * setting gestureStarted and calling reset. recordMove keeps a private copy of the latest event
 * and measures elapsed time and pressure against the stored down event.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;

public abstract class MultiTouchGestureDetector {
   public final Context context;
   public MotionEvent downEvent;
   public MotionEvent lastEvent;
   public boolean gestureStarted;
   public long timeDelta;
   public float pressure;
   public float previousPressure;

   public MultiTouchGestureDetector(Context context) {
      this.context = context;
   }

   public boolean onTouchEvent(MotionEvent event) {
      // Masking strips the pointer index bits, so a second finger going down arrives as
      // ACTION_POINTER_DOWN whatever its index.
      int action = event.getAction() & MotionEvent.ACTION_MASK;
      if (this.gestureStarted) {
         this.onGestureMove(action, event);
      } else {
         this.onGestureStart(action, event);
      }

      // Always true, so the view keeps receiving the rest of the gesture.
      return true;
   }

   public void reset() {
      // The stored events are private copies and must be recycled here to return them to the pool.
      if (this.downEvent != null) {
         this.downEvent.recycle();
         this.downEvent = null;
      }

      if (this.lastEvent != null) {
         this.lastEvent.recycle();
         this.lastEvent = null;
      }

      this.gestureStarted = false;
   }

   public void recordMove(MotionEvent event) {
      MotionEvent downEvent = this.downEvent;
      // Does nothing until a down event is stored.
      if (event != null && downEvent != null) {
         if (this.lastEvent != null) {
            this.lastEvent.recycle();
            this.lastEvent = null;
         }

         // Copied because the framework may reuse the event object it passed in after dispatch.
         this.lastEvent = MotionEvent.obtain(event);
         // Down at 1000 ms and this move at 1040 ms give a timeDelta of 40.
         this.timeDelta = event.getEventTime() - downEvent.getEventTime();
         int pointerIndex = event.getActionIndex();
         this.pressure = event.getPressure(pointerIndex);
         this.previousPressure = downEvent.getPressure(downEvent.getActionIndex());
      }
   }

   public abstract void onGestureStart(int action, MotionEvent event);

   public abstract void onGestureMove(int action, MotionEvent event);
}
