/*
 * Save result handler for the scrapbook. A null path only hides the loading view; any other path
 * runs SaveAndShareTask on the UI thread.
 */
package unnamed;

import com.lorvevio.photocollagemaker.picturecollage.activity.ScrapBookActivity;

/**
 * After the page is written: the toast and the share screen, or only the loading view hidden
 * when it could not be written.
 */
public class SaveImageHost implements ImageSaver.SaveListener {
    public final ScrapBookActivity activity;

    public SaveImageHost(ScrapBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSaved(String path) {
        if (path == null) {
            activity.hideLoading();
            return;
        }
        // runOnUiThread runs the task at once when already on the UI thread and otherwise posts it
        // there.
        activity.runOnUiThread(new SaveAndShareTask(this));
    }
}
