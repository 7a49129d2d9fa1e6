package unnamed;

import android.view.View;

public class ActionClickListener implements View.OnClickListener {

    public final BackgroundSelectView owner;

    public ActionClickListener(BackgroundSelectView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        BackgroundSelectView.triggerShowLovePanel(owner);
    }
}
