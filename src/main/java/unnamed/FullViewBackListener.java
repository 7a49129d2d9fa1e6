package unnamed;

import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.activity.FullViewShareActivity;

public class FullViewBackListener implements View.OnClickListener {
    public final FullViewShareActivity activity;

    public FullViewBackListener(FullViewShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
