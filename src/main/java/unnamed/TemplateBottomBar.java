/*
 * Builds a fixed 50dp row of equal-width text buttons, one per MenuItem, taking each button's id
 * and label from parallel arrays by the item's ordinal. Every click goes to the single listener. A
 * click on the shadow button first flips a static flag and its green background. Because the flag
 * is static, a newly built bar shows the state the last bar left.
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

/** The grid editor's tool row: one button per menu item. */
public class TemplateBottomBar extends LinearLayout {
    /**
     * Order matters: the ordinal indexes IDS and LABELS, so a new item needs entries at the same
     * position in both arrays.
     */
    public enum MenuItem { TEMPLATE, ADJUST, BLUR, SCALE, STICKER, FLITER, FONT, SHADOW }

    public interface BottomBarListener {
        void onBottomBarItemClick(MenuItem item);
    }

    /**
     * Static, so it outlives each bar and is shared by all of them.
     */
    public static boolean shadowOn;
    public static final int[] IDS = {R.id.btn_template, R.id.btn_adjust, R.id.btn_blur, R.id.btn_scale,
            R.id.btn_sticker, R.id.btn_filter, R.id.btn_font, R.id.btn_shadow};
    public static final int[] LABELS = {R.string.template, R.string.adjust, R.string.background, R.string.scale,
            R.string.sticker, R.string.filter, R.string.text, R.string.shadow};

    public BottomBarListener listener;
    public TextView shadowButton;

    public TemplateBottomBar(Context context) {
        super(context);
        setBackgroundColor(Color.parseColor("#303030"));
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(context, 50f)));
        for (final MenuItem item : MenuItem.values()) {
            TextView button = new TextView(context);
            button.setId(IDS[item.ordinal()]);
            button.setText(LABELS[item.ordinal()]);
            button.setTextColor(Color.WHITE);
            button.setGravity(Gravity.CENTER);
            button.setMaxLines(1);
            // Text shrinks from 14sp down to 6sp in 1sp steps, so a label fits on its single line.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(button, 6, 14, 1, TypedValue.COMPLEX_UNIT_SP);
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item == MenuItem.SHADOW) {
                        // Toggled before the listener is called, so the listener already sees the
                        // new shadowOn value.
                        setShadowImage(!shadowOn);
                    }
                    // With no listener set, only the shadow toggle has any effect.
                    if (listener != null) {
                        listener.onBottomBarItemClick(item);
                    }
                }
            });
            addView(button, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            if (item == MenuItem.SHADOW) {
                shadowButton = button;
            }
        }
        // Runs after the loop because it uses shadowButton, which stays null until the SHADOW
        // button has been made.
        setShadowImage(shadowOn);
    }

    public void setBottomBarListener(BottomBarListener listener) {
        this.listener = listener;
    }

    /** Shows the shadow button on (green) or off. */
    public void setShadowImage(boolean on) {
        shadowOn = on;
        shadowButton.setBackgroundColor(on ? Color.parseColor("#4CAF50") : Color.TRANSPARENT);
    }
}
