/*
 * Opens the system picker on the shared image collection. The chosen photo comes back to the
 * sticker menu's onActivityResult under request code 9, which is how that method tells this pick
 * from others.
 */
package unnamed;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.collage.newsticker.activity.StickerMenuActivity;

/** Picks a photo to cut a DIY sticker from (request 9). */
public class AddDiyClickListener implements View.OnClickListener {
    public final StickerMenuActivity activity;

    public AddDiyClickListener(StickerMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, 9);
    }
}
