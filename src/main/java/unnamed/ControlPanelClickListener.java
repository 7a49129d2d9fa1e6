package unnamed;

import android.view.View;

public class ControlPanelClickListener implements View.OnClickListener {

    public final ScrapBgImageView controlPanel;

    public ControlPanelClickListener(ScrapBgImageView scrapBgImageView) {
        this.controlPanel =scrapBgImageView;
    }

    @Override
    public void onClick(View view) {
        ScrapBgImageView.showLoveList(controlPanel);
    }
}
