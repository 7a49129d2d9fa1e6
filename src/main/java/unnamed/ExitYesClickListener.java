package unnamed;

import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.activity.WellStartActivity;

/** "Yes" in the exit dialog: closes the dialog and the home screen, which leaves the app. */
public class ExitYesClickListener implements View.OnClickListener {
    public final WellStartActivity activity;
    public final ExitDialog dialog;

    public ExitYesClickListener(WellStartActivity activity, ExitDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.finish();
    }
}
