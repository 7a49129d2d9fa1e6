/*
 * Hides the cutout screen's hint view the first time the user's pointer moves on the cutout view,
 * sliding it down by its own height over 200 ms before making it invisible.
 */
package unnamed;

import android.view.View;
import android.view.animation.TranslateAnimation;

import com.lorvevio.photocollagemaker.picturecollage.activity.CutoutActivity;
import com.lorvevio.photocollagemaker.picturecollage.collage.cutoutlayout.view.CutoutView;

public class CutoutHideListener implements CutoutView.OnPointerMoveListener {
    /**
     * Activity whose hint view is read through the static accessor on each pointer move.
     */
    public final CutoutActivity activity;

    public CutoutHideListener(CutoutActivity cutoutActivity) {
        this.activity = cutoutActivity;
    }

    // Slides the hint view down out of sight and hides it.
    @Override
    public void onPointerMove() {
        // Once the hint is set invisible below, later pointer moves fail this check, so the slide
        // plays only once per showing.
        if (CutoutActivity.getHintView(activity) != null && CutoutActivity.getHintView(activity).getVisibility() == View.VISIBLE) {
            // The Y delta equals the view's height, so a hint 120 px tall moves down 120 px.
            TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, (float) CutoutActivity.getHintView(activity).getHeight());
            translateAnimation.setDuration(200);
            CutoutActivity.getHintView(activity).startAnimation(translateAnimation);
            // Invisible, so the hint keeps its layout space.
            CutoutActivity.getHintView(activity).setVisibility(View.INVISIBLE);
        }
    }
}
