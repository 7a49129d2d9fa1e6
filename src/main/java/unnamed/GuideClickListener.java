/*
 * Hides whichever view it is attached to when that view is tapped; the three constructors accept
 * the activities that use it but keep nothing from them.
 */
package unnamed;

import android.view.View;

/**
 * Hides the first-run guide overlay that was tapped.
 */
public class GuideClickListener implements View.OnClickListener {

    public GuideClickListener(com.lorvevio.photocollagemaker.picturecollage.activity.CutoutActivity activity) {
    }

    public GuideClickListener(com.lorvevio.photocollagemaker.picturecollage.collage.newsticker.activity.CutoutActivity activity) {
    }

    public GuideClickListener(com.lorvevio.photocollagemaker.picturecollage.activity.ScrapBookActivity activity) {
    }

    @Override
    public void onClick(View view) {
        // GONE rather than INVISIBLE, so the overlay no longer takes up space in the layout.
        view.setVisibility(View.GONE);
    }
}
