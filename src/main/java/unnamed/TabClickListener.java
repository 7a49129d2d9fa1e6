/*
 * Click handler for one tab in a tab strip. It marks that tab selected, notifies the strip's
 * listener and recolours every tab label.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.widget.MagzineTabStripView;

public class TabClickListener implements View.OnClickListener {

    public final MagzineTabStripView tabStrip;
    public final int index;

    public TabClickListener(MagzineTabStripView magzineTabStripView, int index) {
        this.tabStrip = magzineTabStripView;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // Without a listener, the click changes nothing, including the selection and the colours.
        if (MagzineTabStripView.getListener(tabStrip) != null) {
            // index is 1-based, while the selected index and the tab array are 0-based; for
            // example, index 2 selects position 1 and turns tabViews[1] white.
            MagzineTabStripView.setSelectedIndex(tabStrip, index - 1);
            MagzineTabStripView.getListener(tabStrip).onTabClick(index);
            for (int i = 0; i < MagzineTabStripView.getTabViews(tabStrip).length; i++) {
                MagzineTabStripView.getTabViews(tabStrip)[i].setTextColor(index - 1 == i ? Color.WHITE : Color.parseColor("#ff3a7f"));
            }
        }
    }



}
