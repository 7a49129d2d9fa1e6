/*
 * Flips the sticker grid adapter between selection mode and normal mode on each tap. The current
 * mode is read first, so two taps return it to where it started.
 */
package unnamed;

import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.collage.newsticker.activity.StickerMenuActivity;

/** Turns the DIY delete mode on or off. */
public class DeleteClickListener implements View.OnClickListener {
    public final StickerMenuActivity activity;

    public DeleteClickListener(StickerMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        GridItemAdapter adapter = StickerMenuActivity.getStickerAdapter(activity);
        adapter.setSelectionMode(!adapter.isSelectionMode());
    }
}
