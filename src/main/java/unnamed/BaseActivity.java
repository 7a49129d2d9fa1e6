/*
 * Subclasses call showLoading and hideLoading around long work, and the dialog cannot be cancelled
 * by the user.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of the editor, gallery and sticker screens: a modal "processing" dialog and a resume hook.
 */
public class BaseActivity extends FragmentActivity {
    /**
     * Null whenever no dialog is shown; it is only touched on the UI thread.
     */
    private ProgressDialogFragment loading;

    /** Shows the processing dialog; may be called from a worker thread, and twice. */
    public void showLoading() {
        runOnUiThread(() -> {
            // The null check makes a second call do nothing, and a finishing activity gets no
            // dialog.
            if (loading == null && !isFinishing()) {
                loading = new ProgressDialogFragment();
                Bundle args = new Bundle();
                args.putString("text", "Processing...");
                loading.setArguments(args);
                loading.setCancelable(false);
                loading.show(getSupportFragmentManager(), "process");
            }
        });
    }

    /** Dismisses the processing dialog if it is shown. */
    public void hideLoading() {
        runOnUiThread(() -> {
            if (loading != null) {
                // Allowing state loss lets the dialog be dismissed even after the activity has
                // saved its state.
                loading.dismissAllowingStateLoss();
                loading = null;
            }
        });
    }

    /** Resume hook of the subclasses; nothing to do here. */
    public void onBaseResume() {
    }
}
