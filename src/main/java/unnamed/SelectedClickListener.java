/*
 * Click handler that hands the menu activity's picked-sticker list and its sticker map to
 * finishWithSelection. Both are read when the click happens, so picks made after construction
 * count.
 */
package unnamed;

import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.collage.newsticker.activity.StickerMenuActivity;

/** Returns the picked stickers to the editor. */
public class SelectedClickListener implements View.OnClickListener {
    public final StickerMenuActivity activity;

    public SelectedClickListener(StickerMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finishWithSelection(activity.selectedStickers, activity.selectedStickerMap);
    }
}
