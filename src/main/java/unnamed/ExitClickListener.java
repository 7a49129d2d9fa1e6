/*
 * Dismisses the dialog before finishing the activity, so the dialog is not left attached to a
 * window that is being destroyed.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

/** "Leave" in the exit dialog: closes the dialog and the screen. */
public class ExitClickListener implements View.OnClickListener {
    public final Activity activity;
    public final ExitDialog dialog;

    public ExitClickListener(Activity activity, ExitDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.finish();
    }
}
