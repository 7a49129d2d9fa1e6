/*
 * Click handler for the sticker picker's select button. It reads the activity's picked-sticker
 * list and sticker map at click time and passes both to returnResult.
 */
package unnamed;

import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.collage.newsticker.activity.StickerActivity;

/** Returns the picked stickers to the caller. */
public class SelectButtonListener implements View.OnClickListener {
    public final StickerActivity activity;

    public SelectButtonListener(StickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.returnResult(activity.selectedStickers, activity.stickerMap);
    }
}
