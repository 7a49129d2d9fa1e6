/*
 * Maps the seek bar of a colour editor to the alpha of the text background. The alpha is stored on
 * the EditColorView and pushed to its text view.
 */
package unnamed;

import android.widget.SeekBar;

import com.lorvevio.photocollagemaker.picturecollage.collage.lib.instatextview.textview.EditColorView;

public class BgAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final EditColorView colorView;

    public BgAlphaSeekListener(EditColorView editColorView) {
        this.colorView = editColorView;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The bar is inverted: progress 0 gives alpha 255, progress 55 gives 200.
        EditColorView.setBgAlpha(this.colorView, 255 - progress);
        // The stored alpha always changes, but it reaches the text view only in colour mode.
        if (EditColorView.isTextIsColor(this.colorView)) {
            EditColorView.getTextView(this.colorView).setBgAlpha(EditColorView.getBgAlpha(this.colorView));
            // invalidate redraws the text view, so the new alpha shows while the bar is dragged.
            EditColorView.getTextView(this.colorView).invalidate();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
