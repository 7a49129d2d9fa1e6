package com.lorvevio.photocollagemaker.picturecollage.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Folder tabs: one per page, titled by the adapter; a tap moves the pager and the highlight. */
@RunWith(RobolectricTestRunner.class)
public class PagerSlidingTabStripTest {

    @Test
    public void tabsFollowThePagesAndTapsSwitchThem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final String[] titles = {"all", "Camera", "Screenshots"};
        ViewPager pager = new ViewPager(activity);
        pager.setId(View.generateViewId());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        PagerSlidingTabStrip strip = new PagerSlidingTabStrip(activity, null);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(strip, new LinearLayout.LayoutParams(-1, 100));
        root.addView(pager, new LinearLayout.LayoutParams(-1, 400));
        activity.setContentView(root);
        strip.setViewPager(pager);

        assertEquals(3, strip.tabsContainer.getChildCount());
        TextView third = (TextView) strip.tabsContainer.getChildAt(2);
        assertEquals("Screenshots", third.getText().toString());
        third.performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(PagerSlidingTabStrip.SELECTED_TEXT_COLOR, third.getCurrentTextColor());
        assertEquals(PagerSlidingTabStrip.TEXT_COLOR, ((TextView) strip.tabsContainer.getChildAt(0)).getCurrentTextColor());
    }
}
