package unnamed;

import android.app.Activity;
import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.activity.CutoutActivity;
import com.lorvevio.photocollagemaker.picturecollage.activity.ScrapCutActivity;

/**
 * Back button: leaves the screen without a result.
 */
public class BackClickListener implements View.OnClickListener {
    public Activity activity;

    public BackClickListener(CutoutActivity activity) {
        this.activity = activity;
    }

    public BackClickListener(ScrapCutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity != null) activity.finish();
    }
}
