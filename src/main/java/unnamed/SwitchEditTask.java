package unnamed;


import com.lorvevio.photocollagemaker.picturecollage.activity.ScrapBookActivity;

/**
 * Fits the page to the chosen ratio once the edit bar is laid out.
 */
public class SwitchEditTask implements Runnable {
    public final ScrapBookActivity activity;

    public SwitchEditTask(ScrapBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ScrapBookActivity.triggerApplyAspectRatio(activity, ScrapBookActivity.getAspectRatio(activity));
    }
}
