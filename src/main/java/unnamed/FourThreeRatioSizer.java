/*
 * Sizes a view to a 4:3 shape from a chosen width, records that size on the collage view as
 * ratios, and gives the frame the same size.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.lorvevio.photocollagemaker.picturecollage.collage.lib.collage.CollageView;

public class FourThreeRatioSizer implements PositionSelectListener {
    @Override
    public void onPositionSelected(View view, int width, CollageView collageView, View frame) {
        // Truncated three quarters of the width: 1000 gives 750, and 1001 gives 750 as well.
        int height = (int) ((3.0f * width) / 4.0f);
        ((RelativeLayout.LayoutParams) view.getLayoutParams()).height = height;
        ((RelativeLayout.LayoutParams) view.getLayoutParams()).width = width;
        // Padding counts twice in the denominator; height 750 over collage height 900 with padding
        // 50 gives 750/1000 = 0.75.
        collageView.setHeightRatio(((float) ((RelativeLayout.LayoutParams) view.getLayoutParams()).height) / ((float) (collageView.getHeight() + (collageView.getPaddingLayout() * 2))));
        collageView.setWidthRatio(width / ((float) (collageView.getWidth() + (collageView.getPaddingLayout() * 2))));
        ((FrameLayout.LayoutParams) frame.getLayoutParams()).width = width;
        ((FrameLayout.LayoutParams) frame.getLayoutParams()).height = height;
        frame.requestLayout();
    }
}
