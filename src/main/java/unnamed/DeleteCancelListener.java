/*
 * Only dismisses the dialog; no file, list row or media-store entry is touched.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * No in the delete dialog: closes it and keeps the file.
 */
public class DeleteCancelListener implements DialogInterface.OnClickListener {
    public final ConfirmDeleteClickListener owner;

    public DeleteCancelListener(ConfirmDeleteClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
