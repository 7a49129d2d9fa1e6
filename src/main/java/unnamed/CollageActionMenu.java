/*
 * Builds a 50 dp row of equal-width buttons, one per Action in declaration order, for the selected
 * photo of a grid collage. Each button gets its view id and label from the arrays below, and a tap
 * sends its Action to the listener set with setSinglePicListener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.lorvevio.photocollagemaker.picturecollage.R;

/** The tool row for the one selected photo of a grid collage. */
public class CollageActionMenu extends LinearLayout {
    public enum Action { BREAK, REPLACE, FLIP, MIRROR, ROTATE, CIRCULAR, ZOOM_IN, ZOOM_OUT }

    public interface OnActionSelectedListener {
        void onActionSelected(Action action);
    }

    /**
     * Indexed by Action.ordinal(), so both arrays must list entries in the enum's order. An Action
     * added without entries here throws when the menu is built.
     */
    public static final int[] IDS = {R.id.btn_break, R.id.btn_replace, R.id.btn_flip, R.id.btn_mirror,
            R.id.btn_rotate, R.id.btn_circular, R.id.btn_zoom_in, R.id.btn_zoom_out};
    /**
     * BREAK is labelled with the close string.
     */
    public static final int[] LABELS = {R.string.close, R.string.replace, R.string.flip, R.string.mirror,
            R.string.rotate, R.string.circle, R.string.zoom_in, R.string.zoom_out};

    public OnActionSelectedListener listener;

    public CollageActionMenu(Context context) {
        super(context);
        setBackgroundColor(Color.parseColor("#303030"));
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(context, 50f)));
        for (final Action action : Action.values()) {
            TextView button = new TextView(context);
            button.setId(IDS[action.ordinal()]);
            button.setText(LABELS[action.ordinal()]);
            button.setTextColor(Color.WHITE);
            button.setGravity(Gravity.CENTER);
            button.setMaxLines(1);
            // Text shrinks in 1 sp steps from 14 down to 6 sp, so a long label still fits on one
            // line of its narrow button.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(button, 6, 14, 1, TypedValue.COMPLEX_UNIT_SP);
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time, so it can be set later; taps before then
                    // are ignored.
                    if (listener != null) {
                        listener.onActionSelected(action);
                    }
                }
            });
            addView(button, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
    }

    public void setSinglePicListener(OnActionSelectedListener listener) {
        this.listener = listener;
    }
}
