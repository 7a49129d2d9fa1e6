/*
 * Handles the exit dialog's rate button. It dismisses the dialog, then opens the app's own store
 * listing by package name, first through the market: scheme and, if nothing handles that, through
 * the web URL.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.activity.WellStartActivity;

/** "Rate" in the exit dialog: closes the dialog and opens the app's store page. */
public class RateClickListener implements View.OnClickListener {
    public final WellStartActivity activity;
    public final ExitDialog dialog;

    public RateClickListener(WellStartActivity activity, ExitDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Dismissed before leaving so the dialog isn't left showing behind the store.
        dialog.dismiss();
        String id = activity.getPackageName();
        try {
            // startActivity throws ActivityNotFoundException when no activity resolves the intent,
            // which is what sends control to the web fallback.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
        } catch (ActivityNotFoundException e) {
            // No store app: the store's web page.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
        }
    }
}
