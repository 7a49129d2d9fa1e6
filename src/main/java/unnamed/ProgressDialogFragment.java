/*
 * Dialog fragment that shows a progress dialog with the message from its "text" argument. The
 * dialog does not dim the window behind it and is not dismissed by touches outside it.
 */
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class ProgressDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Arguments must be set before the dialog is created, or this call throws; a missing
        // "text" key gives a null message.
        String text = getArguments().getString("text");
        @SuppressWarnings("deprecation")
        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        // Dimming is cleared only on Ice Cream Sandwich and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            progressDialog.getWindow().setDimAmount(0.0f);
        }
        progressDialog.setMessage(text);
        progressDialog.setCanceledOnTouchOutside(false);
        return progressDialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Adds nothing to the superclass show.
        super.show(manager, tag);
    }
}
