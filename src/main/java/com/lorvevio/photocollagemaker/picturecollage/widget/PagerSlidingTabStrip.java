/*
 * Keeps a horizontal LinearLayout of TextViews inside the scroll view, rebuilt from the pager's
 * adapter by setViewPager. currentPosition is changed by the pager's page listener and decides
 * both the white tab text and the underline that onDraw paints; dotsPosition adds a red dot. Tab
 * clicks go to a PagerTabClickListener holding the tab's index.
 */
package com.lorvevio.photocollagemaker.picturecollage.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import unnamed.DisplayUtil;
import unnamed.PagerTabClickListener;

/**
 * A scrolling row of tabs, one per page of a ViewPager, titled by its adapter. The current tab is
 * underlined and follows the pager; a dot marks one tab (the page photos were picked on).
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {
    public static final int TEXT_COLOR = Color.rgb(189, 189, 189);
    public static final int SELECTED_TEXT_COLOR = Color.WHITE;
    public static final int INDICATOR_COLOR = Color.rgb(255, 152, 0);
    public static final int DOT_COLOR = Color.rgb(244, 67, 54);

    public final LinearLayout tabsContainer;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ViewPager pager;
    public int currentPosition;
    public int dotsPosition = -1;

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // Without this, the scroll view would skip onDraw, and neither the underline nor the dot
        // would appear.
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public static ViewPager getPager(PagerSlidingTabStrip strip) {
        return strip.pager;
    }

    /**
     * Makes one tab per page of the pager's adapter and follows its page changes. It reads only
     * the page count and titles, so no page is created here.
     */
    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        tabsContainer.removeAllViews();
        // The pager must already have its adapter, since its count and titles are read at once.
        PagerAdapter adapter = pager.getAdapter();
        int padding = DisplayUtil.dpToPx(getContext(), 16);
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(new PagerTabClickListener(this, i));
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        pager.addOnPageChangeListener(new TabFollower());
        currentPosition = pager.getCurrentItem();
        updateTabs();
    }

    /**
     * Marks the tab at position with a dot; -1 marks none.
     */
    public void setDotsPosition(int position) {
        // Nothing is invalidated here, so the dot moves at the next redraw, such as the one
        // updateTabs triggers.
        this.dotsPosition = position;
    }

    public void updateTabs() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            ((TextView) tabsContainer.getChildAt(i)).setTextColor(i == currentPosition ? SELECTED_TEXT_COLOR : TEXT_COLOR);
        }
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View current = tabsContainer.getChildAt(currentPosition);
        if (current != null) {
            paint.setColor(INDICATOR_COLOR);
            // The underline is 3 dp tall along the bottom edge and spans the current tab from its
            // left edge to its right edge.
            canvas.drawRect(current.getLeft(), getHeight() - DisplayUtil.dpToPx(getContext(), 3), current.getRight(), getHeight(), paint);
        }
        // A negative position, or one past the last tab where getChildAt gives null, draws no dot.
        View dotted = dotsPosition >= 0 ? tabsContainer.getChildAt(dotsPosition) : null;
        if (dotted != null) {
            float radius = DisplayUtil.dpToPx(getContext(), 3);
            paint.setColor(DOT_COLOR);
            // The dot's centre sits three radii (9 dp) left of the tab's right edge and a quarter
            // of the way down; on a 48 px strip it is at y = 12.
            canvas.drawCircle(dotted.getRight() - radius * 3, getHeight() / 4f, radius, paint);
        }
    }

    public class TabFollower extends ViewPager.SimpleOnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
            currentPosition = position;
            updateTabs();
            View tab = tabsContainer.getChildAt(position);
            if (tab != null) {
                // Scrolls so the tab is centred. With a 400 px strip and a 100 px tab at left 500,
                // it scrolls to 500 - (400 - 100) / 2 = 350, which places the tab at 150 to 250.
                // smoothScrollTo clamps targets outside the scroll range, such as those for the
                // first tabs.
                smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
            }
        }
    }
}
