/*
 * Removes the tapped photo from the gallery activity's selection, then brings the strip, the count
 * label and the next button in line with the shorter list.
 */
package unnamed;

import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.activity.GalleryActivity;

/**
 * A tap on a photo in the gallery's selection strip drops it from the selection.
 */
public class GallerySelectedItemListener implements SelectedImageAdapter.OnItemClickListener {
    public final GalleryActivity activity;

    public GallerySelectedItemListener(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        activity.selectedUris.remove(position);
        // Notified after the removal, so the strip drops the same index the list just lost.
        activity.adapter.notifyItemRemoved(position);
        activity.selectedCountText.setText(String.valueOf(activity.selectedUris.size()));
        activity.updateNextButton();
    }
}
