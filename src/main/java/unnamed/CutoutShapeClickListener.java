/*
 * Switches the sticker cutout screen to shape mode. The draw button loses its highlight, the shape
 * button gets the blue one, and openDrawView brings up the draw view that holds the shape strip.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.collage.newsticker.activity.CutoutActivity;

public class CutoutShapeClickListener implements View.OnClickListener {
    public final CutoutActivity activity;

    public CutoutShapeClickListener(CutoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The colour "#00000000" is fully transparent. It clears the draw button's highlight
        // before the shape button is highlighted and shape mode is shown.
        CutoutActivity.getDrawButton(activity).setBackgroundColor(Color.parseColor("#00000000"));
        // The blue set on the button that is now selected.
        CutoutActivity.getShapeButton(activity).setBackgroundColor(Color.parseColor("#4285f4"));
        CutoutActivity.openDrawView(activity);
    }
}
