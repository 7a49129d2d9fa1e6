/*
 * Click listener whose only action is dismissing the ExitDialog it was built with, whichever view
 * was clicked.
 */
package unnamed;

import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.activity.TemplateCollageActivity;

public class DismissClickListener implements View.OnClickListener {
    public final ExitDialog dialog;
    public final TemplateCollageActivity activity;

    public DismissClickListener(TemplateCollageActivity activity, ExitDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
