/*
 * Runnable that shows a short toast with the template's required photo count.
 */
package unnamed;

import android.widget.Toast;

import com.lorvevio.photocollagemaker.picturecollage.activity.GalleryActivity;

/**
 * Tells that this template needs exactly its number of photos before Next.
 */
public class GalleryExactCountTask implements Runnable {
    public final GalleryNextClickListener listener;

    public GalleryExactCountTask(GalleryNextClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // The count comes from GalleryActivity's maxSelect accessor; with 4, the text is "Please
        // select 4 photos".
        Toast.makeText(listener.activity, "Please select " + GalleryActivity.getMaxSelect(listener.activity) + " photos", Toast.LENGTH_SHORT).show();
    }
}
