package unnamed;


import com.lorvevio.photocollagemaker.picturecollage.activity.ScrapBookActivity;

/**
 * Leaves group mode after the main bar has collapsed.
 */
public class ToggleGroupTask implements Runnable {
    public final ScrapBookActivity activity;

    public ToggleGroupTask(ScrapBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (ScrapBookActivity.getBottomBar(activity) != null) {
            ScrapBookActivity.getBottomBar(activity).setBtnGroupSelected(false);
        }
        ScrapBookActivity.triggerHideGroupBar(activity);
        ScrapBookActivity.setGroupMode(activity, false);
    }
}
