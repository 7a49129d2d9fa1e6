/*
 * Takes the path at the owner's position in the adapter's path list, removes its media-store entry
 * and its list row, then closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import java.io.File;

/**
 * Yes in the delete dialog: drops the file's media-store row, deletes the file and its row in the list.
 */
public class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final ConfirmDeleteClickListener owner;

    public DeleteConfirmListener(ConfirmDeleteClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MyCreationAdapter adapter = owner.owner;
        // The position is read when Yes is tapped, so it must still point at the same path as when
        // the dialog opened.
        String path = adapter.mPaths.get(owner.position);
        adapter.deleteFromMediaStore(adapter.mContext.getContentResolver(), new File(path));
        adapter.remove(path);
        dialog.dismiss();
    }
}
