/*
 * Tab click handler that clears every tab's selection, marks the clicked one selected and moves
 * the view pager, if present, to page index 2.
 */
package unnamed;

import android.view.View;

public class TabSelectClickListener implements View.OnClickListener {
    public final TabHost owner;

    public TabSelectClickListener(TabHost owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        TabHost.resetTabs(owner);
        v.setSelected(true);
        if (TabHost.getViewPager(owner) != null) {
            TabHost.getViewPager(owner).setCurrentItem(2);
        }
    }
}
