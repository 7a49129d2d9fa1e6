/*
 * Builds a horizontal bar of three equal text buttons and turns each click into an Action for a
 * single listener. Only the Add button keeps state. Its selected flag, shown by its background, is
 * toggled by clicks and set from outside through collapse and expand.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvevio.photocollagemaker.picturecollage.R;

/**
 * The scrapbook's main bar: edit, add (opens the group bar) and save.
 */
public class MainBottomBar extends LinearLayout implements View.OnClickListener {

    public enum Action {EDIT, GROUP, SAVE}

    /**
     * Hears which button was pressed; the bar holds only one listener at a time.
     */
    public interface Listener {
        void onBottomBarAction(Action action);
    }

    public Listener listener;
    public final TextView editButton;
    public final TextView groupButton;
    public final TextView saveButton;

    public MainBottomBar(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        editButton = addButton(this, "Edit", this);
        groupButton = addButton(this, "Add", this);
        saveButton = addButton(this, "Save", this);
    }

    /** Adds a text button of equal share to a bar; its background shows the selected state. */
    public static TextView addButton(ViewGroup bar, String label, View.OnClickListener listener) {
        TextView button = new TextView(bar.getContext());
        button.setText(label);
        button.setTextColor(Color.WHITE);
        button.setGravity(android.view.Gravity.CENTER);
        button.setBackgroundResource(R.drawable.text_tab_bg);
        button.setOnClickListener(listener);
        // Width 0 with weight 1 shares the bar's width equally: three buttons in a 900 px bar get
        // 300 px each.
        bar.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));
        return button;
    }

    public void setBottomBarListener(Listener listener) {
        this.listener = listener;
    }

    public void setBtnGroupSelected(boolean selected) {
        groupButton.setSelected(selected);
    }

    public void collapse() {
        setBtnGroupSelected(false);
    }

    public void expand() {
        setBtnGroupSelected(true);
    }

    @Override
    public void onClick(View view) {
        // With no listener set, clicks do nothing at all, not even the Add toggle.
        if (listener == null) {
            return;
        }
        if (view == editButton) {
            listener.onBottomBarAction(Action.EDIT);
        } else if (view == groupButton) {
            // The toggle happens before the listener is told, so the listener can read the new
            // state from groupButton.
            setBtnGroupSelected(!groupButton.isSelected());
            listener.onBottomBarAction(Action.GROUP);
        } else {
            listener.onBottomBarAction(Action.SAVE);
        }
    }
}
