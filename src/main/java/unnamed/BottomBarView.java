/*
 * Lays out sticker, text and filter buttons in a row; each tap sends its action to the listener.
 * The static BottomBarEvents.active flag is raised on construction and by show, and lowered by
 * hide. hide also tells the listener that the bar was hidden.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvevio.photocollagemaker.picturecollage.R;

/** The magazine editor's bottom bar: sticker, text and filter buttons. */
public class BottomBarView extends LinearLayout {
    public BottomBarEvents.Listener listener;

    public BottomBarView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.parseColor("#303030"));
        setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addButton(R.string.bar_sticker, BottomBarEvents.Action.STICKER);
        addButton(R.string.bar_text, BottomBarEvents.Action.FONT);
        addButton(R.string.bar_filter, BottomBarEvents.Action.FLITER);
        // The flag is raised here too, so a newly built bar counts as shown before any show call.
        BottomBarEvents.active = true;
    }

    private void addButton(int text, BottomBarEvents.Action action) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setGravity(Gravity.CENTER);
        // The listener is read at tap time, so it can be set after the buttons exist. A tap with
        // none set does nothing.
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onBottomBarAction(action);
            }
        });
        // Zero width with weight 1 splits the row into three equal parts.
        addView(button, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    public void setBottomBarListener(BottomBarEvents.Listener listener) {
        this.listener = listener;
    }

    public void show() {
        setVisibility(View.VISIBLE);
        BottomBarEvents.active = true;
    }

    /** The filter strip opens above the bar, so the bar stays on screen and its buttons keep working. */
    public void hide() {
        // Only the flag and the listener are affected; the bar's visibility is left unchanged.
        BottomBarEvents.active = false;
        if (listener != null) {
            listener.onBottomBarHidden();
        }
    }
}
