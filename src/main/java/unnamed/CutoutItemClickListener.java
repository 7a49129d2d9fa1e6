/*
 * Forwards a tap on a list item to the cutout activity's layout, which adds the image held in the
 * tapped view's tag as a shape.
 */
package unnamed;

import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.collage.newsticker.activity.CutoutActivity;

public class CutoutItemClickListener implements ShapeAdapter.ItemClickListener {
    public final CutoutActivity activity;

    public CutoutItemClickListener(CutoutActivity cutoutActivity) {
        this.activity = cutoutActivity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position is shifted by one, so the first item (position 0) is added as shape 1; the
        // tag must hold an ImageSource or the cast fails.
        CutoutActivity.getCutoutLayout(this.activity).addShape(((ImageSource) view.getTag()).getImage(), position + 1);
    }
}
