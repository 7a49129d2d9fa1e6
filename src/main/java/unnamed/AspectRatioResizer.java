/*
 * Sizes a row and a frame to a box whose height is the chosen height and whose width is 4:5 of it.
 * It also stores on the collage each side as a share of the collage size plus its padding on both
 * sides.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.lorvevio.photocollagemaker.picturecollage.collage.lib.collage.CollageView;

public class AspectRatioResizer implements PositionSelectListener {
    @Override
    public void onPositionSelected(View row, int selectHeight, CollageView collage, View frame) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) row.getLayoutParams();
        // Width is 4/5 of the selected height
        params.width = (int) (((float) selectHeight) * 4.0f / 5.0f);
        params.height = selectHeight;
        // Example: select 500 on a collage 900 high with padding 50 gives 500 / (900 + 100) = 0.5.
        // The row's params are changed in place, and only the frame asks for a new layout.
        collage.setHeightRatio(((float) params.height) / (collage.getHeight() + (collage.getPaddingLayout() * 2.0f)));
        collage.setWidthRatio(((float) params.width) / (collage.getWidth() + (collage.getPaddingLayout() * 2.0f)));
        FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) frame.getLayoutParams();
        frameParams.width = params.width;
        frameParams.height = params.height;
        frame.requestLayout();
    }
}
