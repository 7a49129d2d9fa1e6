package unnamed;

import android.view.View;

/**
 * Takes taps on the scale bar's background so they don't reach the page below.
 */
public class TypeClickListener implements View.OnClickListener {
    public final ScrapScaleBar owner;

    public TypeClickListener(ScrapScaleBar owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
    }
}
