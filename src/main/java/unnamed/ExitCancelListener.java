/*
 * Only dismisses the exit dialog, leaving the scrapbook screen open and its work untouched.
 */
package unnamed;

import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.activity.ScrapBookActivity;

/**
 * "Cancel" of the scrapbook's exit dialog: closes the dialog and stays.
 */
public class ExitCancelListener implements View.OnClickListener {
    public final ScrapBookActivity activity;
    public final ExitDialog dialog;

    public ExitCancelListener(ScrapBookActivity activity, ExitDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
