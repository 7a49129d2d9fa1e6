/*
 * A full-size panel holding one seek bar; each progress change is passed to the listener, which
 * the scrapbook uses for corner rounding.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

/**
 * The scrapbook's corner-rounding bar: one seek bar from 0 to 100.
 */
public class AdjustBar extends FrameLayout implements SeekBar.OnSeekBarChangeListener {

    public interface Listener {
        void onProgress(int progress);
    }

    public Listener listener;
    public final SeekBar seekBar;

    public AdjustBar(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setBackgroundResource(com.lorvevio.photocollagemaker.picturecollage.R.color.text_panel_bg);
        // Setting a click listener makes the panel clickable, so taps on its empty area stop here
        // instead of reaching the views beneath.
        setOnClickListener(new NoOpClickListener(this));
        seekBar = new SeekBar(context);
        seekBar.setMax(100);
        seekBar.setOnSeekBarChangeListener(this);
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER_VERTICAL));
    }

    public void setSeekRoundBarProgress(int progress) {
        seekBar.setProgress(progress);
    }

    public void setAdjustBarProgressListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (listener != null) {
            listener.onProgress(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
