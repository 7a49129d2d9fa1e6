/*
 * Maps the chosen scale type to an aspect ratio, then stores and applies that ratio on the
 * scrapbook activity.
 */
package unnamed;


import com.lorvevio.photocollagemaker.picturecollage.activity.ScrapBookActivity;

/**
 * Applies the page ratio picked in the scale bar.
 */
public class ScaleBarListener implements ScrapScaleBar.ScaleBarListener {
    public final ScrapBookActivity activity;

    public ScaleBarListener(ScrapBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScaleSelected(ScrapScaleBar.ScaleType type) {
        // Any type other than SCALE11 and SCALE45 falls back to FILL.
        ScrapBookActivity.AspectRatio ratio = ScrapBookActivity.AspectRatio.FILL;
        if (type == ScrapScaleBar.ScaleType.SCALE11) {
            ratio = ScrapBookActivity.AspectRatio.ONETOONE;
        } else if (type == ScrapScaleBar.ScaleType.SCALE45) {
            ratio = ScrapBookActivity.AspectRatio.FOURTOFIVE;
        }
        // The scale mode is the ratio's ordinal plus one, so it depends on AspectRatio's
        // declaration order; reordering the enum changes the stored mode.
        ScrapBookActivity.setScaleMode(activity, ratio.ordinal() + 1);
        ScrapBookActivity.setAspectRatio(activity, ratio);
        // Applied only after both the mode and the ratio are stored.
        ScrapBookActivity.triggerApplyAspectRatio(activity, ratio);
    }
}
