/*
 * Page listener that keeps the activity but overrides none of SimpleOnPageChangeListener's empty
 * methods.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.lorvevio.photocollagemaker.picturecollage.activity.GalleryActivity;

/**
 * The gallery's page listener; the tab strip follows the pages by itself, so nothing more is done.
 */
public class GalleryPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final GalleryActivity activity;

    public GalleryPageChangeListener(GalleryActivity activity) {
        this.activity = activity;
    }
}
