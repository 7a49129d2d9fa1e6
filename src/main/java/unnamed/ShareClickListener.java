/*
 * The rendered bitmap is handed over through a static field rather than passed as an argument.
 */
package unnamed;

import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.activity.MagzineActivity;

/** The magazine editor's save button: draws the whole magazine into one bitmap and saves it. */
public class ShareClickListener implements View.OnClickListener {
    public final MagzineActivity activity;

    public ShareClickListener(MagzineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The bitmap is stored before saveImage is called, so it is in place when the save begins.
        SharedBitmaps.bitmapToSave = MagzineActivity.getCollageOperationView(activity).getResultBitmap();
        activity.saveImage();
    }
}
