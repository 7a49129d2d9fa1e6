/*
 * Builds a fixed 168 by 50 dp row of four buttons and reports taps on the first three to one
 * OnActionListener, as the Action stored in each button's tag. The Cut button gets its own
 * CutButtonListener instead, so its taps never reach onClick. The static getters expose the
 * listener and the event params to such helper listeners.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * The scrapbook's add menu: sticker, photo, text and cut-out photo.
 */
public class GroupActionPanel extends LinearLayout implements View.OnClickListener {

    public enum Action {STICKER, PIC, FONT, CUT}

    public interface OnActionListener {
        void onAction(Action action);
    }

    public OnActionListener listener;
    public final Map<String, String> eventParams = new HashMap<>();

    public GroupActionPanel(Context context) {
        super(context);
        int height = DisplayUtil.dpToPx(context, 50.0f);
        setLayoutParams(new LayoutParams(DisplayUtil.dpToPx(context, 168.0f), height));
        MainBottomBar.addButton(this, "Sticker", this).setTag(Action.STICKER);
        MainBottomBar.addButton(this, "Photo", this).setTag(Action.PIC);
        MainBottomBar.addButton(this, "Text", this).setTag(Action.FONT);
        // No tag is set on Cut, so routing it through onClick would hand a null Action to the
        // listener.
        MainBottomBar.addButton(this, "Cut", new CutButtonListener(this));
    }

    public static OnActionListener getListener(GroupActionPanel panel) {
        return panel.listener;
    }

    public static Map<String, String> getEventParams(GroupActionPanel panel) {
        return panel.eventParams;
    }

    public void setGroupBarListener(OnActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // With no listener set, taps are ignored.
        if (listener != null) {
            listener.onAction((Action) view.getTag());
        }
    }
}
