/*
 * Click listener that empties the gallery's selection and brings its views back in line with it.
 */
package unnamed;

import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.activity.GalleryActivity;

/**
 * The gallery's clear button: drops the whole selection.
 */
public class GalleryDeleteClickListener implements View.OnClickListener {
    public final GalleryActivity activity;

    public GalleryDeleteClickListener(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectedUris.clear();
        activity.adapter.notifyDataSetChanged();
        // The count label is set straight to "0", matching the empty list.
        activity.selectedCountText.setText("0");
        // Called last, so the Next button sees the empty selection.
        activity.updateNextButton();
    }
}
