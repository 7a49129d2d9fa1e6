/*
 * Finishes the sticker activity on any click of the view it is attached to; the clicked view is
 * not used.
 */
package unnamed;

import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.collage.newsticker.activity.StickerActivity;

public class StickerCloseClickListener implements View.OnClickListener {
    public final StickerActivity activity;

    public StickerCloseClickListener(StickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
