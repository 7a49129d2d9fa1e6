/*
 * On position selection, sets a view to the chosen width with a 4:5 height. It stores the new size
 * on the collage view as ratios and gives the overlay the same size.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.lorvevio.photocollagemaker.picturecollage.collage.lib.collage.CollageView;

public class CollageSizeAdjuster implements PositionSelectListener {
    @Override
    public void onPositionSelected(View view, int size, CollageView collageView, View overlayView) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        // The height is four fifths of size, truncated: size 500 gives 400, and size 333 gives
        // 266.
        int height = (int) ((((float) size) * 4.0f) / 5.0f);
        params.height = height;
        params.width = size;
        // Each ratio is taken against the collage size plus padding on both sides; height 400,
        // collage height 800 and padding 10 give 400/820, about 0.49.
        collageView.setHeightRatio(((float) params.height) / (((float) collageView.getHeight()) + (collageView.getPaddingLayout() * 2.0f)));
        collageView.setWidthRatio(((float) params.width) / (((float) collageView.getWidth()) + (collageView.getPaddingLayout() * 2.0f)));
        FrameLayout.LayoutParams overlayParams = (FrameLayout.LayoutParams) overlayView.getLayoutParams();
        overlayParams.height = height;
        overlayParams.width = size;
        overlayView.requestLayout();
    }
}
