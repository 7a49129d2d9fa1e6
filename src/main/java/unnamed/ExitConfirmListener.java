package unnamed;

import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.activity.ScrapBookActivity;

/**
 * "Yes" of the scrapbook's exit dialog: closes the dialog and leaves the editor.
 */
public class ExitConfirmListener implements View.OnClickListener {
    public final ScrapBookActivity activity;
    public final ExitDialog dialog;

    public ExitConfirmListener(ScrapBookActivity activity, ExitDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.finish();
    }
}
