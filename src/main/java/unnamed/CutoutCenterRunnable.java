/*
 * Prepares a CutoutLayout and then centres its content on one axis. The axis whose size equals its
 * target stays put, and the other axis is shifted by half the leftover space.
 */
package unnamed;

import com.lorvevio.photocollagemaker.picturecollage.collage.cutoutlayout.widget.CutoutLayout;

public class CutoutCenterRunnable implements Runnable {
    public final CutoutLayout cutoutLayout;

    public CutoutCenterRunnable(CutoutLayout cutoutLayout) {
        this.cutoutLayout = cutoutLayout;
    }

    @Override
    public void run() {
        CutoutLayout.prepareLayout(this.cutoutLayout);
        // Example: height equals targetHeight, width 1000 and targetWidth 800 give translate(true,
        // 100.0, 0.0).
        if (this.cutoutLayout.getHeight() == this.cutoutLayout.targetHeight) {
            CutoutLayout.getMatrixHolder(this.cutoutLayout).translate(true, (this.cutoutLayout.getWidth() - this.cutoutLayout.targetWidth) / 2.0f, 0.0f);
        } else {
            CutoutLayout.getMatrixHolder(this.cutoutLayout).translate(false, 0.0f, (this.cutoutLayout.getHeight() - this.cutoutLayout.targetHeight) / 2.0f);
        }
    }
}
