/*
 * Runnable that closes the sticker menu's content drawer at its start edge again.
 */
package unnamed;

import androidx.core.view.GravityCompat;

import com.lorvevio.photocollagemaker.picturecollage.collage.newsticker.activity.StickerMenuActivity;

/** First-run hint, step two: closes the category drawer again. */
public class FirstRunTaskTwo implements Runnable {
    public final StickerMenuActivity activity;

    public FirstRunTaskTwo(StickerMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Uses the same START gravity that FirstRunTaskOne opens, so it closes that drawer.
        activity.contentDrawer.closeDrawer(GravityCompat.START);
    }
}
