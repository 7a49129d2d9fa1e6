/*
 * Builds one equal-width text tab for each entry of the magzine_tabs string array and colours them
 * through select, which starts at the first tab. Tabs and the listener speak in 1-based categories
 * while selectedIndex is 0-based. The static accessors let the click listeners reach the fields.
 */
package com.lorvevio.photocollagemaker.picturecollage.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvevio.photocollagemaker.picturecollage.R;

import unnamed.TabClickListener;

/**
 * The magazine chooser's row of category tabs (categories 1 to 5). The selected tab's text is
 * white, the others pink; a tap goes to the listener with the tab's 1-based category.
 */
public class MagzineTabStripView extends LinearLayout {

    public interface OnTabClickListener {
        void onTabClick(int index);
    }

    public OnTabClickListener listener;
    public TextView[] tabViews;
    public int selectedIndex;

    public MagzineTabStripView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        String[] titles = getResources().getStringArray(R.array.magzine_tabs);
        tabViews = new TextView[titles.length];
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(context);
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            // Each tab's listener carries i + 1, so the first title is category 1.
            tab.setOnClickListener(new TabClickListener(this, i + 1));
            tabViews[i] = tab;
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        select(1);
    }

    public void setListener(OnTabClickListener listener) {
        this.listener = listener;
    }

    /** Marks the tab of the given 1-based category. */
    public void select(int index) {
        // For example, select(3) stores 2 and turns the third tab white; a value outside 1 to the
        // tab count leaves every tab pink.
        selectedIndex = index - 1;
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setTextColor(i == selectedIndex ? Color.WHITE : Color.parseColor("#ff3a7f"));
        }
    }

    public static OnTabClickListener getListener(MagzineTabStripView view) {
        return view.listener;
    }

    /**
     * Stores the value as given, with no shift to 0-based and no recolouring, and returns it.
     */
    public static int setSelectedIndex(MagzineTabStripView view, int index) {
        view.selectedIndex = index;
        return index;
    }

    public static TextView[] getTabViews(MagzineTabStripView view) {
        return view.tabViews;
    }
}
