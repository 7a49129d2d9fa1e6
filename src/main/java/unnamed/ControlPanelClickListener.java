/*
 * Click listener that forwards every click to ScrapBgImageView.showLoveList for the view it was
 * built with.
 */
package unnamed;

import android.view.View;

public class ControlPanelClickListener implements View.OnClickListener {

    public final ScrapBgImageView owner;

    public ControlPanelClickListener(ScrapBgImageView scrapBgImageView) {
        this.owner = scrapBgImageView;
    }

    @Override
    public void onClick(View view) {
        ScrapBgImageView.showLoveList(owner);
    }
}
