package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.lorvevio.photocollagemaker.picturecollage.collage.lib.collage.CollageView;

public class FourThreeRatioSizer implements PositionSelectListener {
    @Override
    public void onPositionSelected(View view, int i, CollageView collageView, View view2) {
        float f = (float) i;
        // Height is three quarters of the width, truncated. For example, width 1000 gives 750, and
        // 1001 gives 750 (750.75).
        int i2 = (int) ((3.0f * f) / 4.0f);
        ((RelativeLayout.LayoutParams) view.getLayoutParams()).height = i2;
        ((RelativeLayout.LayoutParams) view.getLayoutParams()).width = i;
        // Ratios are taken against the collage size plus padding on both sides. For example,
        // height 750 over view height 980 plus 2×10 gives 0.75.
        collageView.setHeightRatio(((float) ((RelativeLayout.LayoutParams) view.getLayoutParams()).height) / ((float) (collageView.getHeight() + (collageView.getPaddingLayout() * 2))));
        collageView.setWidthRatio(f / ((float) (collageView.getWidth() + (collageView.getPaddingLayout() * 2))));
        ((FrameLayout.LayoutParams) view2.getLayoutParams()).width = i;
        ((FrameLayout.LayoutParams) view2.getLayoutParams()).height = i2;
        // The second view gets the same size, and only it is asked to lay out again.
        view2.requestLayout();
    }
}
