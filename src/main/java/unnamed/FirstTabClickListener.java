/*
 * Click listener for a TabHost's first tab; it changes the selection state and the pager together.
 */
package unnamed;

import android.view.View;

public class FirstTabClickListener implements View.OnClickListener {
    public final TabHost tabHost;

    public FirstTabClickListener(TabHost tabHost) {
        this.tabHost = tabHost;
    }

    // Selects the first tab and moves to the first page.
    @Override
    public void onClick(View view) {
        TabHost.resetTabs(tabHost); // every tab unselected
        TabHost.getTabView(tabHost).setSelected(true);
        // A TabHost without a pager only changes which tab is marked selected.
        if (TabHost.getViewPager(tabHost) != null) {
            TabHost.getViewPager(tabHost).setCurrentItem(0); // to the first page
        }
    }
}
