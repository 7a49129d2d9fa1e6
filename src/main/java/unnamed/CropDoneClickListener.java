/*
 * Stores the crop view's cropped bitmap in a shared static field, then closes the crop screen with
 * result code 2.
 */
package unnamed;

import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.activity.ScrapCutActivity;

/**
 * Done on the ratio crop: hands the cropped photo to the scrapbook as its background (result 2).
 */
public class CropDoneClickListener implements View.OnClickListener {
    public final ScrapCutActivity activity;

    public CropDoneClickListener(ScrapCutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Stored before finish, so the bitmap is already in place when the result reaches the
        // caller.
        SharedBitmaps.croppedBackground = ScrapCutActivity.getCropImageView(activity).getCroppedBitmap();
        activity.setResult(2);
        activity.finish();
    }
}
