/*
 * Run after the group bar's hide animation: it detaches the bar from its container, clears the
 * activity's reference to it, hides the triangle arrow and leaves group mode.
 */
package unnamed;


import com.lorvevio.photocollagemaker.picturecollage.activity.ScrapBookActivity;

/**
 * Takes the group bar away once its hide animation has run, which ends group mode.
 */
public class HideGroupBarTask implements Runnable {
    public final ScrapBookActivity activity;

    public HideGroupBarTask(ScrapBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The removal must come before setGroupBar(null), because the bar to remove is read back
        // through getGroupBar.
        ScrapBookActivity.getGroupBarLayout(activity).removeView(ScrapBookActivity.getGroupBar(activity));
        ScrapBookActivity.setGroupBar(activity, null);
        ScrapBookActivity.getTriangleArrow(activity).setVisibility(android.view.View.INVISIBLE);
        ScrapBookActivity.setGroupMode(activity, false);
    }
}
