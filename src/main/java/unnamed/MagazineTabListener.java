/*
 * Handles a tap on a category tab of the magazine chooser. It marks the activity loaded, records
 * the tab, then scrolls the grid to the first magazine whose color index equals the tab index.
 */
package unnamed;

import com.lorvevio.photocollagemaker.picturecollage.activity.SelectMagzineActivity;
import com.lorvevio.photocollagemaker.picturecollage.application.CollageQuickApplication;
import com.lorvevio.photocollagemaker.picturecollage.widget.MagzineTabStripView;

/**
 * Jumps the magazine grid to the first magazine of the tapped category. The loaded flag keeps the
 * entries bound on the way from moving the tab until the grid's scrolling comes to rest.
 */
public class MagazineTabListener implements MagzineTabStripView.OnTabClickListener {
    public final SelectMagzineActivity activity;

    public MagazineTabListener(SelectMagzineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabClick(int index) {
        SelectMagzineActivity.setLoaded(activity, true);
        SelectMagzineActivity.setSelectedTab(activity, index);
        MagazineListAdapter list = MagazineListAdapter.getInstance(CollageQuickApplication.appContext);
        // A linear scan from the top; offset 0 puts the match at the grid's top edge. When no
        // magazine has that index, the grid stays where it is, although the tab is still recorded.
        for (int i = 0; i < list.getCount(); i++) {
            if (list.getMagazine(i).getColorIndex() == index) {
                SelectMagzineActivity.getLayoutManager(activity).scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }
}
