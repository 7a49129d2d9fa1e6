/*
 * Resizes three buttons and three labels of a ScrapScaleBar when run. Each button gets a square
 * size from DisplayUtil.dpToPx with 46 and a bottom margin from dpToPx with 4, both using the
 * owner's context, and each label's text size becomes 16.
 */
package unnamed;

import android.widget.RelativeLayout;

public class ButtonLayoutUpdater implements Runnable {
    public final ScrapScaleBar owner;

    public ButtonLayoutUpdater(ScrapScaleBar scrapScaleBar) {
        this.owner = scrapScaleBar;
    }

    @Override
    public void run() {
        int buttonSize = DisplayUtil.dpToPx(owner.getContext(), 46);
        int bottomMargin = DisplayUtil.dpToPx(owner.getContext(), 4);

        // The cast requires each button's params to be RelativeLayout.LayoutParams; any other
        // parent type throws ClassCastException.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ScrapScaleBar.getBtn11(owner).getLayoutParams();
        lp.width = buttonSize;
        lp.height = buttonSize;
        lp.bottomMargin = bottomMargin;
        // Setting the params back is what asks the view for a new layout; changing the object
        // alone would not.
        ScrapScaleBar.getBtn11(owner).setLayoutParams(lp);

        lp = (RelativeLayout.LayoutParams) ScrapScaleBar.getBtn45(owner).getLayoutParams();
        lp.width = buttonSize;
        lp.height = buttonSize;
        lp.bottomMargin = bottomMargin;
        ScrapScaleBar.getBtn45(owner).setLayoutParams(lp);

        lp = (RelativeLayout.LayoutParams) ScrapScaleBar.getBtnFill(owner).getLayoutParams();
        lp.width = buttonSize;
        lp.height = buttonSize;
        lp.bottomMargin = bottomMargin;
        ScrapScaleBar.getBtnFill(owner).setLayoutParams(lp);

        ScrapScaleBar.getLabel11(owner).setTextSize(16);
        ScrapScaleBar.getLabel45(owner).setTextSize(16);
        ScrapScaleBar.getLabelFill(owner).setTextSize(16);
    }
}
