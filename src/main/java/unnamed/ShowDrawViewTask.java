/*
 * Posted task that animates the activity's draw view upward, from one own-height below its place,
 * over 200 ms and leaves it visible.
 */
package unnamed;

import android.view.View;
import android.view.animation.TranslateAnimation;

import com.lorvevio.photocollagemaker.picturecollage.collage.newsticker.activity.CutoutActivity;

/**
 * Slides the shape strip of the sticker cutout screen in from below and shows it.
 */
public class ShowDrawViewTask implements Runnable {
    public final CutoutActivity activity;

    public ShowDrawViewTask(CutoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The height is read when the task runs; a view not yet laid out has height 0 and would
        // appear without sliding.
        TranslateAnimation anim = new TranslateAnimation(0, 0, CutoutActivity.getDrawView(activity).getHeight(), 0);
        anim.setDuration(200);
        CutoutActivity.getDrawView(activity).startAnimation(anim);
        CutoutActivity.getDrawView(activity).setVisibility(View.VISIBLE);
    }
}
