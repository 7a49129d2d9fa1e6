/*
 * Tells the shadow seek bar's listener, if one is set, the bar's touch index, read when the task
 * runs rather than when it is created.
 */
package unnamed;

import com.lorvevio.photocollagemaker.picturecollage.collage.lib.instatextview.textview.ShadowSeekBar;

public class ShadowSeekBarUpdateTask implements Runnable {

    public final ShadowSeekBar bar;

    public ShadowSeekBarUpdateTask(ShadowSeekBar shadowSeekBar) {
        this.bar = shadowSeekBar;
    }

    @Override
    public void run() {
        if (ShadowSeekBar.getListener(this.bar) != null) {
            ShadowSeekBar.getListener(this.bar).onPositionChanged(ShadowSeekBar.getTouchIndex(this.bar));
        }
    }
}
