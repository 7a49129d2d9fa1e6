/*
 * Tracks a multi-touch drag by comparing the centroid of all pointers in the current event with
 * the centroid of a stored reference event. It reports start, update and end to a GestureListener.
 * ACTION_DOWN stores a copy of the event as the reference, and each move adds the translation
 * since that reference to a running total. When the pressure ratio is above 0.67 and the listener
 * accepts the update, the current event becomes the new reference.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

public class ScaleRotateGestureDetector extends MultiTouchGestureDetector {
   public final GestureListener listener;
   /**
    * Running sum of per-move translations; this class only ever adds to it.
    */
   public PointF totalTranslation = new PointF();
   public PointF previousCentroid;
   public PointF translation = new PointF();
   public PointF currentCentroid;
   /**
    * Shared zero vector used as the translation when pointer counts differ, so it must stay
    * unmodified.
    */
   public static final PointF ZERO_POINT = new PointF();

   public ScaleRotateGestureDetector(Context context, GestureListener listener) {
      super(context);
      this.listener = listener;
   }

   public PointF getTranslation() {
      return this.translation;
   }

   public final PointF getCentroid(MotionEvent event) {
      if (event == null) {
         return new PointF();
      } else {
         int pointerCount = event.getPointerCount();
         float sumX = 0.0F;
         float sumY = 0.0F;

         for(int i = 0; i < pointerCount; ++i) {
            sumX += event.getX(i);
            sumY += event.getY(i);
         }

         // Average of all pointer positions; pointers at (0,0) and (10,20) give (5,10).
         return new PointF(sumX / (float)pointerCount, sumY / (float)pointerCount);
      }
   }

   @Override
   public void onGestureMove(int action, MotionEvent event) {
      switch(action) {
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
         this.listener.onGestureEnd(this);
         this.reset();
         break;
      case MotionEvent.ACTION_MOVE:
         this.recordMove(event);
         // An update can only be accepted when the current pressure is above 67% of the previous
         // pressure; for example 0.5 / 1.0 = 0.5 is not enough.
         float pressureRatio = this.pressure / this.previousPressure;
         if (pressureRatio > 0.67F && this.listener.onGestureUpdate(this)) {
            // The old reference is recycled before it is replaced, so the next move measures from
            // this event.
            this.downEvent.recycle();
            this.downEvent = MotionEvent.obtain(event);
         }
      }

   }

   @Override
   public void recordMove(MotionEvent event) {
      if (event != null) {
         if (this.downEvent != null) {
            super.recordMove(event);
            MotionEvent downEvent = this.downEvent;
            this.currentCentroid = this.getCentroid(event);
            this.previousCentroid = this.getCentroid(downEvent);
            // If a pointer was added or lifted since the reference, the centroids are not
            // comparable and the translation is zero; otherwise a current centroid of (15,10)
            // against a reference of (10,10) gives (5,0).
            this.translation = downEvent.getPointerCount() != event.getPointerCount() ? ZERO_POINT : new PointF(this.currentCentroid.x - this.previousCentroid.x, this.currentCentroid.y - this.previousCentroid.y);
            this.totalTranslation.x += this.translation.x;
            this.totalTranslation.y += this.translation.y;
         }
      }
   }

   @Override
   public void onGestureStart(int action, MotionEvent event) {
      switch(action) {
      case MotionEvent.ACTION_DOWN:
         this.reset();
         // A copy is kept because the incoming event may be reused after this call returns.
         this.downEvent = MotionEvent.obtain(event);
         this.timeDelta = 0L;
         this.recordMove(event);
      case MotionEvent.ACTION_UP:
      default:
         break;
      // A move asks the listener whether the gesture should start, and its answer is stored.
      case MotionEvent.ACTION_MOVE:
         this.gestureStarted = this.listener.onGestureStart(this);
      }

   }

   public interface GestureListener {
      boolean onGestureStart(ScaleRotateGestureDetector detector);

      void onGestureEnd(ScaleRotateGestureDetector detector);

      boolean onGestureUpdate(ScaleRotateGestureDetector detector);
   }

   /**
    * Default listener: it accepts starts, declines updates so the reference event never advances,
    * and does nothing on end.
    */
   public static class GestureListenerAdapter implements ScaleRotateGestureDetector.GestureListener {
      @Override
      public boolean onGestureStart(ScaleRotateGestureDetector detector) {
         return true;
      }

      @Override
      public void onGestureEnd(ScaleRotateGestureDetector detector) {
      }

      @Override
      public boolean onGestureUpdate(ScaleRotateGestureDetector detector) {
         return false;
      }
   }
}
