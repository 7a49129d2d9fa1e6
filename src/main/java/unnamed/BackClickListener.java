package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Back button: leaves the screen without a result; in the label editor, goes back to the preset
 * list, or closes the text panel.
 */
public class BackClickListener implements View.OnClickListener {
    public Activity activity;
    public TextLabelEditView textLabelEditView;

    /** For the cutout, scrap-cut and template screens. */
    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    public BackClickListener(TextLabelEditView textLabelEditView) {
        this.textLabelEditView = textLabelEditView;
    }

    @Override
    public void onClick(View view) {
        if (textLabelEditView != null) {
            ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
            textLabelEditView.setVisibility(View.INVISIBLE);
            textLabelEditView.post(TextLabelEditView.isAddFlagOf(textLabelEditView) ? new OwnerRunnable(this) : new SafeCloseRunnable(this));
            return;
        }
        if (activity != null) activity.finish();
    }
}
