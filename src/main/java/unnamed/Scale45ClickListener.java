/*
 * Handles the 4:5 button of ScrapScaleBar, working like the 1:1 handler but with SCALE45 and its
 * own button and label.
 */
package unnamed;

import android.view.View;

public class Scale45ClickListener implements View.OnClickListener {

    /**
     * The bar's listener, button and label are read through static accessors on every click.
     */
    public final ScrapScaleBar owner;

    public Scale45ClickListener(ScrapScaleBar owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Without a listener the click does nothing, including the highlight. Otherwise SCALE45 is
        // reported first, then its button and label are marked.
        if (ScrapScaleBar.getListener(owner) != null) {
            ScrapScaleBar.getListener(owner).onScaleSelected(ScrapScaleBar.ScaleType.SCALE45);
            ScrapScaleBar.updateSelection(owner, ScrapScaleBar.getBtn45(owner));
            ScrapScaleBar.setSelectedTextColor(owner, ScrapScaleBar.getLabel45(owner));
        }
    }

}
