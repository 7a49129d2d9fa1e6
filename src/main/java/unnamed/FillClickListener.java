/*
 * Does nothing when no listener is set, so the highlight moves only together with a reported
 * SCALEFILL choice.
 */
package unnamed;

import android.view.View;

/**
 * Picks the filling page ratio in the scale bar.
 */
public class FillClickListener implements View.OnClickListener {
    public final ScrapScaleBar owner;

    public FillClickListener(ScrapScaleBar owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (ScrapScaleBar.getListener(owner) != null) {
            // The listener is told first, then the button and its label take the selected look.
            ScrapScaleBar.getListener(owner).onScaleSelected(ScrapScaleBar.ScaleType.SCALEFILL);
            ScrapScaleBar.updateSelection(owner, ScrapScaleBar.getBtnFill(owner));
            ScrapScaleBar.setSelectedTextColor(owner, ScrapScaleBar.getLabelFill(owner));
        }
    }
}
