/*
 * Click handler that makes its ScrapBgImageView owner show the watercolour list through a static
 * helper.
 */
package unnamed;

import android.view.View;

public class ShowWatercolorListClickListener implements View.OnClickListener {

    public final ScrapBgImageView owner;

    public ShowWatercolorListClickListener(ScrapBgImageView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        ScrapBgImageView.showWatercolorList(owner);
    }
}
