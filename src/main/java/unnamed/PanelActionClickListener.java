/*
 * Click handler that asks its ScrapBgImageView to show its rush list, whatever view was clicked.
 */
package unnamed;

import android.view.View;

public class PanelActionClickListener implements View.OnClickListener {
    public final ScrapBgImageView owner;

    public PanelActionClickListener(ScrapBgImageView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        ScrapBgImageView.showRushList(owner);
    }
}
