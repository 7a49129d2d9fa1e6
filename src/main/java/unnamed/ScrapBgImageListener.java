/*
 * Handles the choice of background type. Only PHOTO acts, launching the system image picker; other
 * types are ignored here.
 */
package unnamed;

import android.content.Intent;
import android.provider.MediaStore;

import com.lorvevio.photocollagemaker.picturecollage.activity.ScrapBookActivity;

/**
 * The photo background type: picks a photo to crop into the background.
 */
public class ScrapBgImageListener implements ScrapBgImageView.ScrapBgImageListener {
    public final ScrapBookActivity activity;

    public ScrapBgImageListener(ScrapBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTypeSelected(ScrapBgImageView.BgSourceType type) {
        if (type == ScrapBgImageView.BgSourceType.PHOTO) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            // The pick comes back to the activity's onActivityResult under request code 1, so the
            // two must stay in step.
            activity.startActivityForResult(intent, 1);
        }
    }
}
