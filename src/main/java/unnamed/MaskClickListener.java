/*
 * Handles a tap on the mask shown over the scrapbook page. It clears the Add button's selected
 * state, asks the activity to hide the group bar, and leaves group mode.
 */
package unnamed;

import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.activity.ScrapBookActivity;

/**
 * A tap on the mask over the page closes the group bar.
 */
public class MaskClickListener implements View.OnClickListener {
    public final ScrapBookActivity activity;

    public MaskClickListener(ScrapBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ScrapBookActivity.getBottomBar(activity).collapse();
        ScrapBookActivity.getBottomBar(activity).setBtnGroupSelected(false);
        ScrapBookActivity.triggerHideGroupBar(activity);
        ScrapBookActivity.setGroupMode(activity, false);
    }
}
