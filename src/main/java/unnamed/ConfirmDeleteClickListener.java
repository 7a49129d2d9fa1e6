/*
 * Click handler bound to one position of a creations adapter that asks before deleting. It shows a
 * cancelable dialog on the adapter's context with a positive and a negative button. Each button
 * handler receives this listener, and with it the stored adapter and position.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.R;

public class ConfirmDeleteClickListener implements View.OnClickListener {
    public final MyCreationAdapter owner;
    public final int position;

    public ConfirmDeleteClickListener(MyCreationAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(owner.mContext);
        builder.setTitle("Are You sure to Delete ?");
        builder.setCancelable(true);
        builder.setPositiveButton(owner.mContext.getString(R.string.some_dialog_title_btn_positive), new DeleteConfirmListener(this));
        builder.setNegativeButton(owner.mContext.getString(R.string.some_dialog_title_btn_negative), new DeleteCancelListener(this));
        builder.create();
        builder.show();
    }
}
