package unnamed;

import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.activity.SelectMagzineActivity;

/** Closes the magazine chooser. */
public class MagazineBackClickListener implements View.OnClickListener {
    public final SelectMagzineActivity activity;

    public MagazineBackClickListener(SelectMagzineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
