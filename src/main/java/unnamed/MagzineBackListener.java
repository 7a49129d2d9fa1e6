package unnamed;

import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.activity.MagzineActivity;

/** The magazine editor's back button: closes the editor. */
public class MagzineBackListener implements View.OnClickListener {
    public final MagzineActivity activity;

    public MagzineBackListener(MagzineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
