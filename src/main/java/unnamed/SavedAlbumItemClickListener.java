/*
 * Opens FullViewShareActivity for a tapped saved image. It decodes the file at the tapped position
 * and stores the bitmap on the album activity and in Constants, along with the file path. It then
 * starts the activity.
 */
package unnamed;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

import com.lorvevio.photocollagemaker.picturecollage.activity.FullViewShareActivity;
import com.lorvevio.photocollagemaker.picturecollage.activity.SavedAlbumActivity;

public class SavedAlbumItemClickListener implements AdapterView.OnItemClickListener {
    public final SavedAlbumActivity activity;

    public SavedAlbumItemClickListener(SavedAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this.activity.getApplicationContext(), FullViewShareActivity.class);
        // The bitmap comes from the file path at the tapped position in filePaths. If the file
        // can't be decoded, decodeFile returns null, and that null is stored as is.
        SavedAlbumActivity.setPreviewBitmap(this.activity, BitmapFactory.decodeFile(this.activity.filePaths.get(position)));
        Constants.bitmap = SavedAlbumActivity.getPreviewBitmap(this.activity);
        Constants.imagePath = this.activity.filePaths.get(position);
        // FLAG_ACTIVITY_CLEAR_TOP reuses a FullViewShareActivity already in the task, closing
        // activities above it, instead of stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.activity.startActivity(intent);
    }
}
