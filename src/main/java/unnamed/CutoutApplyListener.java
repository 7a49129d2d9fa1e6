/*
 * Handles the apply tap on the sticker cutout screen. Any open draw panel is slid down and
 * removed. Then, if the cutout layout has a mask, the button is disabled and a CutoutSaveTask
 * starts on a new thread.
 */
package unnamed;

import android.view.View;
import android.view.animation.TranslateAnimation;

import com.lorvevio.photocollagemaker.picturecollage.collage.newsticker.activity.CutoutActivity;

public class CutoutApplyListener implements View.OnClickListener {

    public final CutoutActivity activity;

    public CutoutApplyListener(CutoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (CutoutActivity.getDrawView(activity) != null) {
            // The animation is started but the view is removed at once, so removal does not wait
            // for the 200 ms slide.
            TranslateAnimation animation = new TranslateAnimation(0.0f, 0.0f, 0.0f, (float) CutoutActivity.getDrawView(activity).getHeight());
            animation.setDuration(200);
            CutoutActivity.getDrawView(activity).startAnimation(animation);
            CutoutActivity.getCutoutLayout(activity).removeView(CutoutActivity.getDrawView(activity));
            // Clearing the reference makes a second click skip this block.
            CutoutActivity.setDrawView(activity, null);
        }
        // Without a mask nothing is saved and the button stays enabled.
        if (CutoutActivity.getCutoutLayout(activity).hasMask()) {
            // Saving runs on a new background thread, and only while the layout is expanded. The
            // button takes no second tap, so one save runs and the screen closes when it is done.
            view.setEnabled(false);
            new Thread(new CutoutSaveTask(this)).start();
        }
    }
}
