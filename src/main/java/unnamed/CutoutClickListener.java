/*
 * Click handler that switches a CutoutActivity into draw mode. It gives the draw button a solid
 * background colour, makes the shape button's background fully transparent, and turns on drawing
 * in the cutout layout.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.animation.TranslateAnimation;

import com.lorvevio.photocollagemaker.picturecollage.collage.newsticker.activity.CutoutActivity;

public class CutoutClickListener implements View.OnClickListener {
    public final CutoutActivity activity;

    public CutoutClickListener(CutoutActivity cutoutActivity) {
        this.activity = cutoutActivity;
    }

    @Override
    public void onClick(View view) {
        CutoutActivity.getDrawButton(this.activity).setBackgroundColor(Color.parseColor("#4285f4"));
        CutoutActivity.getShapeButton(this.activity).setBackgroundColor(Color.parseColor("#00000000"));
        CutoutActivity.getCutoutLayout(this.activity).setDraw(true);
        // If a drawing panel exists, it is slid down by its own height over 200 ms, then removed
        // from the layout.
        if (CutoutActivity.getDrawView(this.activity) != null) {
            TranslateAnimation translateAnimation = new TranslateAnimation(0.0F, 0.0F, 0.0F, (float) CutoutActivity.getDrawView(this.activity).getHeight());
            translateAnimation.setDuration(200);
            CutoutActivity.getDrawView(this.activity).startAnimation(translateAnimation);
            CutoutActivity.getCutoutLayout(this.activity).removeView(CutoutActivity.getDrawView(this.activity));
            // Clearing the reference makes later clicks skip this block.
            CutoutActivity.setDrawView(this.activity, null);
        }
    }
}
