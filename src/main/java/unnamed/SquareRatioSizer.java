/*
 * Sets the background view to a size-by-size square, stores the collage view's ratios against it,
 * and gives the frame the same size.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.lorvevio.photocollagemaker.picturecollage.collage.lib.collage.CollageView;

/** Square collage: the background takes the size, the frame follows it. */
public class SquareRatioSizer implements PositionSelectListener {
    @Override
    public void onPositionSelected(View view, int size, CollageView collageView, View frame) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.width = size;
        params.height = size;
        // Each ratio is the new side over the collage side plus padding on both sides: size 900,
        // height 860 and padding 20 give 1.
        collageView.setHeightRatio(params.height / (collageView.getHeight() + collageView.getPaddingLayout() * 2));
        collageView.setWidthRatio(params.width / (collageView.getWidth() + collageView.getPaddingLayout() * 2));
        ((FrameLayout.LayoutParams) frame.getLayoutParams()).width = params.width;
        ((FrameLayout.LayoutParams) frame.getLayoutParams()).height = params.height;
        // The params are changed in place, so requestLayout is needed for the frame to take its
        // new size.
        frame.requestLayout();
    }
}
