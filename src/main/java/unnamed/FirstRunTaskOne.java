/*
 * Runnable that opens the sticker menu's content drawer from its start edge.
 */
package unnamed;

import androidx.core.view.GravityCompat;

import com.lorvevio.photocollagemaker.picturecollage.collage.newsticker.activity.StickerMenuActivity;

/** First-run hint, step one: opens the category drawer. */
public class FirstRunTaskOne implements Runnable {
    public final StickerMenuActivity activity;

    public FirstRunTaskOne(StickerMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // GravityCompat.START follows the layout direction: the left edge in left-to-right
        // layouts, the right edge in right-to-left ones.
        activity.contentDrawer.openDrawer(GravityCompat.START);
    }
}
