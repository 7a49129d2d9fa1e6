/*
 * Switches the cutout screen into rectangle crop mode when the crop tab is tapped. Tab backgrounds
 * and indicator lines are recoloured so only the crop tab looks active, and the hint view is
 * removed if present. The cutout layout is then hidden and the crop image view shown.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.animation.TranslateAnimation;

import com.lorvevio.photocollagemaker.picturecollage.activity.CutoutActivity;

/**
 * Switches the cutout screen to the rectangle crop: highlights the crop tab, drops the shape
 * strip, hides the cutout layout and shows the crop view.
 */
public class CropClickListener implements View.OnClickListener {
    public final CutoutActivity activity;

    public CropClickListener(CutoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CutoutActivity.getCropButton(activity).setBackgroundColor(Color.parseColor("#4285f4"));
        // The draw and shape tabs and the second line all get one shared plain background.
        CutoutActivity.getDrawButton(activity).setBackgroundColor(Color.parseColor("#00000000"));
        CutoutActivity.getShapeButton(activity).setBackgroundColor(Color.parseColor("#00000000"));
        CutoutActivity.getCutoutLine1(activity).setBackgroundColor(Color.parseColor("#373737"));
        CutoutActivity.getCutoutLine2(activity).setBackgroundColor(Color.parseColor("#00000000"));
        // This runs only when a hint view is present. The view is animated down by its own height
        // over 200 ms, taken out of the cutout layout, and the field cleared, so a second tap
        // skips this block.
        if (CutoutActivity.getHintView(activity) != null) {
            TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, (float) CutoutActivity.getHintView(activity).getHeight());
            translateAnimation.setDuration(200);
            CutoutActivity.getHintView(activity).startAnimation(translateAnimation);
            CutoutActivity.getCutoutLayout(activity).removeView(CutoutActivity.getHintView(activity));
            CutoutActivity.setHintView(activity, null);
        }
        // GONE rather than INVISIBLE, so the cutout layout takes no space while the crop view is
        // shown.
        CutoutActivity.getCutoutLayout(activity).setVisibility(View.GONE);
        CutoutActivity.getCropImageView(activity).setVisibility(View.VISIBLE);
    }
}
