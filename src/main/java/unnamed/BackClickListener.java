/*
 * Holds either an activity or a label editor, depending on which constructor built it. The editor
 * case is checked first and returns early. For a screen, an EditorHost gets a synthetic back key
 * press, and any other activity is finished.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Back button: leaves the screen without a result; in the label editor, goes back to the preset
 * list, or closes the text panel.
 */
public class BackClickListener implements View.OnClickListener {
    public Activity activity;
    public TextLabelEditView textLabelEditView;

    /** For a screen's back button. */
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
            // Posted so the follow-up runs after the editor is hidden: the preset list when the
            // editor was adding a label, otherwise a SafeCloseRunnable.
            textLabelEditView.post(TextLabelEditView.isAddFlagOf(textLabelEditView) ? new ShowLabelListTask(this) : new SafeCloseRunnable(this));
            return;
        }
        // an editor asks before it is left, as its back key does
        if (activity instanceof EditorHost) {
            activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        } else if (activity != null) activity.finish();
    }
}
