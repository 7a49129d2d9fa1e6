/*
 * Forwards seek-panel changes to the activity's collage operation, scaling the raw slider values
 * first.
 */
package unnamed;

import com.lorvevio.photocollagemaker.picturecollage.activity.TemplateCollageActivity;

/**
 * Listener for the seek panel that adjusts corner rounding and padding
 */
public class TemplateCollageSettingsListener implements SeekPanel.Listener {
    public final TemplateCollageActivity activity;

    public TemplateCollageSettingsListener(TemplateCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRoundChanged(int progress) {
        // Progress is divided by 200, so 100 gives a rounding of 0.5 and 200 gives 1.0.
        final float round = progress / 200.0f;
        TemplateCollageActivity.getCollageOperation(activity).setLayoutRound(round);
    }

    @Override
    public void onLockChanged(boolean locked) {
        // Locking enables padding on all cells, and unlocking disables it.
        if (locked) {
            TemplateCollageActivity.getCollageOperation(activity).enableAllPadding();
        } else {
            TemplateCollageActivity.getCollageOperation(activity).disableAllPadding();
        }
    }

    @Override
    public void onPaddingChanged(int padding) {
        // Padding is halved before use, so a slider value of 10 sets 5.0.
        TemplateCollageActivity.getCollageOperation(activity).setAllpadding(padding * 0.5f);
    }
}
