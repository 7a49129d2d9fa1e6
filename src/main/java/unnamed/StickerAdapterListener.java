/*
 * Grid callback from the sticker menu that removes a sticker's image file and keeps the activity's
 * picks in step.
 */
package unnamed;

import java.io.File;

import com.lorvevio.photocollagemaker.picturecollage.collage.newsticker.activity.StickerMenuActivity;

/** Deletes a DIY sticker file, drops it from the picks and reloads the grid. */
public class StickerAdapterListener implements GridItemAdapter.SelectionListener {
    public final StickerMenuActivity activity;

    public StickerAdapterListener(StickerMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(CollageItem item) {
        new File(item.getImagePath()).delete();
        // The map and the count change only if the name was picked. A missing file or a failed
        // delete does not stop the grid reload.
        if (activity.selectedStickers.remove(item.getName())) {
            activity.selectedStickerMap.remove(item.getName());
            activity.selectedNumberText.setText(String.valueOf(activity.selectedStickers.size()));
        }
        activity.stickerAdapter.updateGrid(activity.stickerIndex, activity.stickerType);
    }
}
