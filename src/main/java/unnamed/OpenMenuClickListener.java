/*
 * Opens the sticker menu activity's drawer when clicked.
 */
package unnamed;

import android.view.View;

import androidx.core.view.GravityCompat;

import com.lorvevio.photocollagemaker.picturecollage.collage.newsticker.activity.StickerMenuActivity;

/** Opens the category drawer. */
public class OpenMenuClickListener implements View.OnClickListener {
    public final StickerMenuActivity activity;

    public OpenMenuClickListener(StickerMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // GravityCompat.START picks the left edge in left-to-right layouts and the right edge in
        // right-to-left ones.
        activity.contentDrawer.openDrawer(GravityCompat.START);
    }
}
