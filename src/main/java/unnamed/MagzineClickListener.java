/*
 * On click, toggles the activity's filter bar, but only when the activity is in compact mode and
 * the filter bar exists. Otherwise the click does nothing.
 */
package unnamed;

import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.activity.MagzineActivity;

public class MagzineClickListener implements View.OnClickListener {
    public final MagzineActivity activity;

    public MagzineClickListener(MagzineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (MagzineActivity.isCompactMode(this.activity) && MagzineActivity.getFilterBar(this.activity) != null) {
            MagzineActivity.callToggleFilterBar(this.activity);
        }
    }
}
