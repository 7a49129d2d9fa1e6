package unnamed;

import android.view.View;

public class TabSelectClickListener implements View.OnClickListener {
    public final TabPanel owner;

    public TabSelectClickListener(TabPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        TabPanel.resetTabs(owner);
        TabPanel.getTabView(owner).setSelected(true);
        if (TabPanel.getViewPager(owner) != null) {
            TabPanel.getViewPager(owner).setCurrentItem(2);
        }
    }
}
