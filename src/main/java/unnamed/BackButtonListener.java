package unnamed;

import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.collage.newsticker.activity.CutoutActivity;

/**
 * Back button of the sticker cutout screen: leaves without a sticker.
 */
public class BackButtonListener implements View.OnClickListener {
    public final CutoutActivity activity;

    public BackButtonListener(CutoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
