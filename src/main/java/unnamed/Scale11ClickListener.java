/*
 * Handles the 1:1 button. With a listener set, it reports SCALE11, then highlights the 1:1 button
 * and label; without one, the click does nothing.
 */
package unnamed;

import android.view.View;

/**
 * Picks the square 1:1 page ratio in the scale bar.
 */
public class Scale11ClickListener implements View.OnClickListener {
    public final ScrapScaleBar owner;

    public Scale11ClickListener(ScrapScaleBar owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (ScrapScaleBar.getListener(owner) != null) {
            ScrapScaleBar.getListener(owner).onScaleSelected(ScrapScaleBar.ScaleType.SCALE11);
            ScrapScaleBar.updateSelection(owner, ScrapScaleBar.getBtn11(owner));
            ScrapScaleBar.setSelectedTextColor(owner, ScrapScaleBar.getLabel11(owner));
        }
    }
}
