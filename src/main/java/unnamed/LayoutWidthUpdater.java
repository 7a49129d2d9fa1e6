package unnamed;

import android.widget.FrameLayout;

import com.lorvevio.photocollagemaker.picturecollage.collage.lib.instatextview.textview.ConstRelativeLayout;

public class LayoutWidthUpdater implements Runnable {
    public final ConstRelativeLayout layout;
    public final int width;

    public LayoutWidthUpdater(ConstRelativeLayout layout, int width) {
        this.layout = layout;
        this.width = width;
    }

    @Override
    public void run() {
        // New FrameLayout params replace the old ones, so earlier margins or gravity are dropped.
        // The height is whatever accessFirstHeight returns.
        layout.setLayoutParams(new FrameLayout.LayoutParams(this.width, ConstRelativeLayout.accessFirstHeight(layout)));
    }
}
