/*
 * Relays the padding seek bar's progress to the SeekPanel's listener through onPaddingChanged. The
 * start and end of a drag are ignored.
 */
package unnamed;

import android.widget.SeekBar;

public class PaddingSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final SeekPanel owner;

    public PaddingSeekBarListener(SeekPanel seekPanel) {
        this.owner = seekPanel;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Forwards every change, from the user or from code, to the panel's listener. Changes are
     * dropped while no listener is set.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The progress is passed as is, in the seek bar's own range, with no scaling.
        if (SeekPanel.getListener(this.owner) != null) {
            SeekPanel.getListener(this.owner).onPaddingChanged(progress);
        }
    }
}
