/*
 * Maps a seek bar to text opacity, inverted: progress 0 gives alpha 255 and progress 255 gives 0.
 * The value is set on the text view and recorded on the color view before the view is redrawn.
 */
package unnamed;

import android.widget.SeekBar;

import com.lorvevio.photocollagemaker.picturecollage.collage.lib.instatextview.textview.EditColorView;

public class TextAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {

  public final EditColorView view;

  public TextAlphaSeekListener(EditColorView editColorView) {
    this.view = editColorView;
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progressCurrent, boolean fromUser) {
    EditColorView.getTextView(view).setTextAlpha(255 - progressCurrent);
    EditColorView.setTextAlpha(view, 255 - progressCurrent);
    EditColorView.getTextView(view).invalidate();
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
  }
}
