package unnamed;

import android.view.View;

public class HideViewTask implements Runnable {
    public final TextLabelEditView view;

    public HideViewTask(TextLabelEditView view) {
        this.view = view;
    }

    @Override
    public void run() {
        try {

            this.view.setVisibility(View.INVISIBLE);
            if (TextLabelEditView.instaTextViewOf(this.view) != null) {
                TextLabelEditView.instaTextViewOf(this.view).clear();
                TextLabelEditView.instaTextViewOf(this.view).refresh();
            }
        } catch (Exception ignored) {
        }
    }
}
