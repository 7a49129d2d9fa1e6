/*
 * Builds a dark bar 50 dp high whose whole area is one white, centred back label, so a tap
 * anywhere on it counts. Clicks go to a PanelClickListener holding this panel, which reaches the
 * callback through getCallback. The callback stays null until setOnBackMenuBarListener is called.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvevio.photocollagemaker.picturecollage.R;

/** The bar with one "back" button shown while a background list is open. */
public class ActionPanel extends RelativeLayout {
    public interface Callback {
        void onAction();
    }

    public Callback callback;
    public TextView backButton;

    public ActionPanel(Context context) {
        super(context);
        setBackgroundColor(Color.parseColor("#303030"));
        backButton = new TextView(context);
        backButton.setId(R.id.btn_back_menu);
        backButton.setText(R.string.back);
        backButton.setTextColor(Color.WHITE);
        backButton.setGravity(Gravity.CENTER);
        backButton.setOnClickListener(new PanelClickListener(this));
        addView(backButton, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(context, 50f)));
    }

    public void setOnBackMenuBarListener(Callback callback) {
        this.callback = callback;
    }

    public static Callback getCallback(ActionPanel panel) {
        return panel.callback;
    }
}
