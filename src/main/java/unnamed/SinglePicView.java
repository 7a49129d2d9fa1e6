/*
 * Builds three equal-width text buttons in code and reports each press by its view id to one
 * listener. setSelectedButton recolours the row so that one button stands out.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvevio.photocollagemaker.picturecollage.R;

/**
 * The magazine editor's tools for one photo, in place of the bottom bar: filter (its bar shows
 * above), replace, and back to the whole magazine. The selected button is marked.
 */
public class SinglePicView extends LinearLayout {

    public interface Listener {
        void onSinglePicAction(int buttonId);
    }

    public Listener listener;

    public SinglePicView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.parseColor("#303030"));
        setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Button order here is the left-to-right order on screen.
        addButton(R.id.btn_circular, R.string.bar_filter);
        addButton(R.id.btn_replace, R.string.single_replace);
        addButton(R.id.btn_single_back, R.string.sticker_back);
    }

    private void addButton(int id, int text) {
        TextView button = new TextView(getContext());
        button.setId(id);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(Color.WHITE);
        // Presses made before a listener is set are dropped.
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSinglePicAction(v.getId());
            }
        });
        // Zero width with weight 1 splits the row into equal thirds.
        addView(button, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    /**
     * An id that matches no button clears the mark from all three.
     */
    public void setSelectedButton(int id) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView button = (TextView) getChildAt(i);
            button.setSelected(button.getId() == id);
            // Selected text turns pink and the rest white. Every child is cast to TextView, which
            // holds because only addButton adds views.
            button.setTextColor(button.getId() == id ? Color.parseColor("#ff3a7f") : Color.WHITE);
        }
    }

    public void setSinglePicListener(Listener listener) {
        this.listener = listener;
    }
}
