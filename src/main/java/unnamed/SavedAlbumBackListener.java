package unnamed;

import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.activity.SavedAlbumActivity;

public class SavedAlbumBackListener implements View.OnClickListener {
    public final SavedAlbumActivity activity;

    public SavedAlbumBackListener(SavedAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
