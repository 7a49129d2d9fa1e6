/*
 * Each click wraps the activity in a PermissionHelperHolder and then a PermissionResultCallback,
 * and hands that to the activity's permission checker.
 */
package unnamed;

import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.activity.WellStartActivity;

/** Home's template collage button: the magazine chooser, once storage may be read. */
public class TemplateClickListener implements View.OnClickListener {
    public final WellStartActivity activity;

    public TemplateClickListener(WellStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.permissionChecker.checkFor(new PermissionResultCallback(new PermissionHelperHolder(activity)));
    }
}
