/*
 * Listener for SeekPanel's rounding bar that forwards the progress to the panel's listener as
 * onRoundChanged; touch start and stop are ignored.
 */
package unnamed;

import android.widget.SeekBar;

public class RoundSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    /**
     * The panel's listener is read on each change, so a listener set after construction is still
     * used.
     */
    public final SeekPanel owner;

    public RoundSeekBarListener(SeekPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Every progress change is forwarded, whether it came from the user or from code. Nothing
        // happens when no listener is set.
        if (SeekPanel.getListener(owner) != null) {
            SeekPanel.getListener(owner).onRoundChanged(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
