/*
 * When run, slides the activity's hint view up from one view-height below its resting place to
 * that place over 200 ms, then marks it visible.
 */
package unnamed;

import android.view.View;
import android.view.animation.TranslateAnimation;

import com.lorvevio.photocollagemaker.picturecollage.activity.CutoutActivity;

/**
 * Slides the activity's hint view in from below and shows it.
 */
public class SlideInRunnable implements Runnable {

  public final CutoutActivity activity;

  public SlideInRunnable(
      CutoutActivity activity) {

    this.activity = activity;
  }

  @Override
  public void run() {
    // The start offset is the view's height at run time, so a height of 0 produces no visible
    // movement.
    TranslateAnimation anim = new TranslateAnimation(0, 0, CutoutActivity.getHintView(activity).getHeight(), 0);
    anim.setDuration(200);
    CutoutActivity.getHintView(activity).startAnimation(anim);
    CutoutActivity.getHintView(activity).setVisibility(View.VISIBLE);
  }
}
