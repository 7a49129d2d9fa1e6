/*
 * Click handler that switches the cutout screen into freehand draw mode. It recolours the tab
 * buttons and divider lines to mark the draw tab as selected and turns drawing on in the cutout
 * layout. Any hint view is slid away and detached. Finally the cutout layout is shown and the crop
 * view is hidden.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.animation.TranslateAnimation;

import com.lorvevio.photocollagemaker.picturecollage.activity.CutoutActivity;

public class CutoutTabClickListener implements View.OnClickListener {

    public final CutoutActivity activity;

    public CutoutTabClickListener(CutoutActivity cutoutActivity) {
        this.activity = cutoutActivity;
    }

    @Override
    public void onClick(View view) {
        // Only the draw button gets the highlight colour; the crop and shape buttons are set to
        // fully transparent, so the draw tab is the one marked.
        CutoutActivity.getDrawButton(activity).setBackgroundColor(Color.parseColor("#4285f4"));
        CutoutActivity.getCutoutLine1(activity).setBackgroundColor(Color.parseColor("#00000000"));
        CutoutActivity.getCropButton(activity).setBackgroundColor(Color.parseColor("#00000000"));
        CutoutActivity.getCutoutLine2(activity).setBackgroundColor(Color.parseColor("#373737"));
        CutoutActivity.getShapeButton(activity).setBackgroundColor(Color.parseColor("#00000000"));
        CutoutActivity.getCutoutLayout(activity).setDraw(true);
        // The hint reference is cleared after removal, so later clicks skip this block.
        if (CutoutActivity.getHintView(activity) != null) {
            // Slides the hint down by its own height over 200 ms; the view is removed from the
            // layout right after the animation starts.
            TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, (float) CutoutActivity.getHintView(activity).getHeight());
            translateAnimation.setDuration(200);
            CutoutActivity.getHintView(activity).startAnimation(translateAnimation);
            CutoutActivity.getCutoutLayout(activity).removeView(CutoutActivity.getHintView(activity));
            CutoutActivity.setHintView(activity, null);
        }
        // The two views swap visibility so that only the drawing surface is shown.
        CutoutActivity.getCutoutLayout(activity).setVisibility(View.VISIBLE);
        CutoutActivity.getCropImageView(activity).setVisibility(View.GONE);
    }


}
