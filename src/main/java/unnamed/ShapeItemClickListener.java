/*
 * Forwards the tapped strip item's image to the cutout layout's addShape.
 */
package unnamed;

import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.activity.CutoutActivity;

/**
 * A pick in the shape strip of the scrapbook cutout screen: that shape becomes the mask.
 */
public class ShapeItemClickListener implements ShapeAdapter.ItemClickListener {
    public final CutoutActivity activity;

    public ShapeItemClickListener(CutoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The item view's tag must hold an ImageSource. The index passed is position plus one, so
        // the first item is sent as 1.
        CutoutActivity.getCutoutLayout(activity).addShape(((ImageSource) view.getTag()).getImage(), position + 1);
    }
}
