package unnamed;

import android.view.View;

public class ActionClickListenerB implements View.OnClickListener {

    public final ScrapBgImageView owner;

    public ActionClickListenerB(ScrapBgImageView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        ScrapBgImageView.showWatercolorList(owner);
    }
}
