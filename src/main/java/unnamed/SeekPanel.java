/*
 * Builds its views in code: a vertical dark bar holding two seek bars that run from 0 to 100 and a
 * text button. Each of these has its own listener class, and those classes report back through the
 * single Listener set on the panel. Because RoundSeekBarListener doesn't filter by fromUser, a
 * call to setSeekRoundBarProgress also reaches onRoundChanged. The static accessors let those
 * listener classes read the panel's listener and button.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lorvevio.photocollagemaker.picturecollage.R;

/**
 * The adjust bar: a seek bar for the padding between cells, one for the corner rounding, and a
 * button that turns the padding of all cells off and on (selected = padding off).
 */
public class SeekPanel extends LinearLayout {
    public interface Listener {
        void onRoundChanged(int progress);

        void onLockChanged(boolean locked);

        void onPaddingChanged(int padding);
    }

    /**
     * Null until setAdjustBarProgressListener is called; RoundSeekBarListener checks for null
     * before using it.
     */
    public Listener listener;
    public SeekBar paddingBar;
    public SeekBar roundBar;
    public TextView selectButton;

    public SeekPanel(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#303030"));
        paddingBar = new SeekBar(context);
        paddingBar.setId(R.id.seek_padding);
        // Both bars use this same 0 to 100 range.
        paddingBar.setMax(100);
        paddingBar.setOnSeekBarChangeListener(new PaddingSeekBarListener(this));
        roundBar = new SeekBar(context);
        roundBar.setId(R.id.seek_round);
        roundBar.setMax(100);
        roundBar.setOnSeekBarChangeListener(new RoundSeekBarListener(this));
        selectButton = new TextView(context);
        selectButton.setId(R.id.btn_padding_select);
        selectButton.setText(R.string.border);
        selectButton.setTextColor(Color.WHITE);
        selectButton.setGravity(Gravity.CENTER);
        selectButton.setOnClickListener(new PanelSelectClickListener(this));
        // Added top to bottom in this order.
        addView(paddingBar);
        addView(roundBar);
        addView(selectButton);
    }

    public void setAdjustBarProgressListener(Listener listener) {
        this.listener = listener;
    }

    public void setSeekBarInProgress(int progress) {
        // The seek bar clamps values outside 0..100 and fires its change listener only when the
        // progress actually changes.
        paddingBar.setProgress(progress);
    }

    public void setSeekRoundBarProgress(int progress) {
        // When the value changes, this reaches onRoundChanged through RoundSeekBarListener.
        roundBar.setProgress(progress);
    }

    /** true = padding on, shown as an unselected button, so the next click turns it off. */
    public void setSelectPaddingModel(boolean paddingOn) {
        // Selection state and colour are set together: false gives a selected grey button, and
        // true gives an unselected green one.
        selectButton.setSelected(!paddingOn);
        selectButton.setBackgroundColor(paddingOn ? Color.parseColor("#4CAF50") : Color.GRAY);
    }

    /**
     * Static accessors let the separate listener classes reach the panel's fields.
     */
    public static Listener getListener(SeekPanel panel) {
        return panel.listener;
    }

    public static TextView getSelectButton(SeekPanel panel) {
        return panel.selectButton;
    }
}
