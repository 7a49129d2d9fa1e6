/*
 * Handles a tap on a magazine list item by opening the gallery screen. The intent carries the
 * tapped position, that magazine's maximum picture count and a start-mode extra of 2.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lorvevio.photocollagemaker.picturecollage.activity.GalleryActivity;
import com.lorvevio.photocollagemaker.picturecollage.activity.SelectMagzineActivity;
import com.lorvevio.photocollagemaker.picturecollage.application.CollageQuickApplication;

public class MagazineItemClickListener implements AdapterView.OnItemClickListener {
    public final SelectMagzineActivity activity;

    public MagazineItemClickListener(SelectMagzineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(CollageQuickApplication.appContext, GalleryActivity.class);
        // The tapped position is used directly as an index into the shared MagazineListAdapter.
        // The list on screen must therefore be in the same order as that adapter's magazines.
        int maxPictures = MagazineListAdapter.getInstance(CollageQuickApplication.appContext).getMagazine(position).getMaxPictureCount();
        intent.putExtra("select_id_key", position);
        intent.putExtra("max_select_pic_key", maxPictures);
        intent.putExtra("start_activity_key", 2);
        // The intent is built with the application context but launched from the stored activity.
        activity.startActivity(intent);
    }
}
