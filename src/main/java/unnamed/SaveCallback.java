/*
 * Save result handler. A null path means the save failed, and only a failure toast is shown; any
 * other path gets a success toast followed by the share screen.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.lorvevio.photocollagemaker.picturecollage.R;
import com.lorvevio.photocollagemaker.picturecollage.activity.Share_Activity;

/** After a save: a toast, then the share screen for the saved collage. */
public class SaveCallback implements ImageSaver.SaveListener {
    public final Activity activity;

    public SaveCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSaved(String path) {
        if (path == null) {
            Toast.makeText(activity, R.string.save_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(activity, R.string.save_image, Toast.LENGTH_SHORT).show();
        // The saved path isn't passed to the share screen as an extra.
        activity.startActivity(new Intent(activity, Share_Activity.class));
    }
}
