/*
 * Click handler for one tab of a PagerSlidingTabStrip; it switches the strip's ViewPager to that
 * tab's page.
 */
package unnamed;

import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.widget.PagerSlidingTabStrip;

/**
 * Each tab keeps its own fixed position. A click moves the strip's pager to that page.
 */
public class PagerTabClickListener implements View.OnClickListener {
    public final PagerSlidingTabStrip strip;
    public final int position;

    public PagerTabClickListener(PagerSlidingTabStrip strip, int position) {
        this.strip = strip;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The pager is fetched from the strip at click time, not at construction.
        PagerSlidingTabStrip.getPager(strip).setCurrentItem(position);
    }
}
