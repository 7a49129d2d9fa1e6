/*
 * Keeps the activity's tab strip in step with the selected layout item. The item's color index
 * becomes the selected tab, and the strip is told to select it.
 */
package unnamed;

import com.lorvevio.photocollagemaker.picturecollage.activity.SelectMagzineActivity;

public class MagazineSelectionListener implements SelectionNotifier.SelectionCallback {

    public final SelectMagzineActivity activity;

    public MagazineSelectionListener(SelectMagzineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectionChanged(LayoutItem item) {
        // A null item is ignored, and nothing changes while SelectMagzineActivity.isLoaded
        // reports true for this activity.
        if (item == null || SelectMagzineActivity.isLoaded(activity)) {
            return ;
        }
        int selectedColorIndex = item.getColorIndex();
        // The strip is asked to select only when the index differs, so selecting an item on the
        // current tab does nothing.
        if (SelectMagzineActivity.getSelectedTab(activity) != selectedColorIndex) {
            SelectMagzineActivity.setSelectedTab(activity, selectedColorIndex);
            // This reads back the stored tab, which now equals selectedColorIndex.
            SelectMagzineActivity.getTabStripView(activity).select(SelectMagzineActivity.getSelectedTab(activity));
        }
    }
}
