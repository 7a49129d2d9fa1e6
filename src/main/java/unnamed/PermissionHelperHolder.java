/*
 * Holds the home activity so a permission listener can reach it; the field is fixed once the
 * constructor sets it.
 */
package unnamed;

import com.lorvevio.photocollagemaker.picturecollage.activity.WellStartActivity;

/** Gives the magazine permission listener its home screen. */
public class PermissionHelperHolder {
    public final WellStartActivity activity;

    public PermissionHelperHolder(WellStartActivity activity) {
        this.activity = activity;
    }
}
