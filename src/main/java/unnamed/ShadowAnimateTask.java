/*
 * Self-reposting runnable: on each frame it asks the bar's animator for the total offset at the
 * elapsed time and moves the thumb by the change since the last frame.
 */
package unnamed;

import com.lorvevio.photocollagemaker.picturecollage.collage.lib.instatextview.textview.ShadowSeekBar;

/**
 * Moves the shadow bar's thumb by delta over the duration, a step a frame, and ends exactly at destX.
 */
public class ShadowAnimateTask implements Runnable {
    public final ShadowSeekBar bar;
    public final double duration;
    public final long start;
    public final float delta;
    public final float space;
    public final int destX;
    public double moved;

    public ShadowAnimateTask(ShadowSeekBar bar, double duration, long start, float delta, float space, int destX) {
        this.bar = bar;
        this.duration = duration;
        this.start = start;
        this.delta = delta;
        this.space = space;
        this.destX = destX;
    }

    @Override
    public void run() {
        double elapsed = System.currentTimeMillis() - start;
        if (elapsed < duration) {
            double offset = ShadowSeekBar.accessAnimator(bar).offset(elapsed, duration, delta);
            // Moving by the difference keeps the sum of the steps equal to the curve: offsets 10
            // then 25 move the thumb 10, then 15.
            ShadowSeekBar.accessMoveThumbBy(bar, offset - moved, space);
            moved = offset;
            // Reposts at 16 ms, about 60 frames a second, until the duration has passed.
            ShadowSeekBar.accessHandler(bar).postDelayed(this, 16);
        } else {
            // Snapping to destX removes any rounding left over from the steps; then the animating
            // flag is cleared and the bar is redrawn.
            ShadowSeekBar.accessSetThumbX(bar, destX);
            ShadowSeekBar.accessSetAnimating(bar, false);
            bar.invalidate();
        }
    }
}
