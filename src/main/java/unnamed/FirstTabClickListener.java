package unnamed;

import android.view.View;

public class FirstTabClickListener implements View.OnClickListener {
    public final TabHost tabHost;

    public FirstTabClickListener(TabHost tabHost) {
        this.tabHost = tabHost;
    }

    //选中第一个标签并切换到第一页
    @Override
    public void onClick(View view) {
        TabHost.resetTabs(tabHost);//重置所有标签状态
        TabHost.getTabView(tabHost).setSelected(true);
        if (TabHost.getViewPager(tabHost) != null) {
            TabHost.getViewPager(tabHost).setCurrentItem(0);//移动到第一项
        }
    }
}
