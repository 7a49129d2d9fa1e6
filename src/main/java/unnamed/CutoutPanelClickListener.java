package unnamed;

import android.view.View;
import android.view.animation.TranslateAnimation;

import com.lorvevio.photocollagemaker.picturecollage.activity.CutoutActivity;

public class CutoutPanelClickListener implements View.OnClickListener {

    public final CutoutActivity activity;

    public CutoutPanelClickListener(CutoutActivity cutoutActivity) {
        this.activity = cutoutActivity;
    }

    @Override
    public void onClick(View view) {
        TranslateAnimation translateAnimation;

        // The hint slides down by its own height over 200 ms, then is removed and set to null, so
        // later clicks skip this block.
        if (CutoutActivity.getHintView(this.activity) != null) {
            translateAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, CutoutActivity.getHintView(this.activity).getHeight());
            translateAnimation.setDuration(200);
            CutoutActivity.getHintView(this.activity).startAnimation(translateAnimation);
            CutoutActivity.getCutoutLayout(this.activity).removeView(CutoutActivity.getHintView(this.activity));
            CutoutActivity.setHintView(this.activity, null);
        }
        // The cutout layout takes priority over the crop view, and mask work starts only when a
        // mask exists. Both tasks run on new threads, once: the button then takes no second tap,
        // and the screen closes when the task is done.
        if (CutoutActivity.getCutoutLayout(this.activity).getVisibility() == View.VISIBLE) {
            if (CutoutActivity.getCutoutLayout(this.activity).hasMask()) {
                view.setEnabled(false);
                new Thread(new CutoutMaskTask(this)).start();
            }
        } else if (CutoutActivity.getCropImageView(this.activity).getVisibility() == View.VISIBLE) {
            view.setEnabled(false);
            new Thread(new CropImageTask(this)).start();
        }
    }
}
