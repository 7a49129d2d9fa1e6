/*
 * Hides the activity's draw view when the cutout view reports a pointer move, sliding it down by
 * its own height over 200 ms.
 */
package unnamed;

import android.view.View;
import android.view.animation.TranslateAnimation;

import com.lorvevio.photocollagemaker.picturecollage.collage.cutoutlayout.view.CutoutView;
import com.lorvevio.photocollagemaker.picturecollage.collage.newsticker.activity.CutoutActivity;

public class CutoutHideCallback implements CutoutView.OnPointerMoveListener {

    public final CutoutActivity activity;

    public CutoutHideCallback(CutoutActivity cutoutActivity) {
        this.activity = cutoutActivity;
    }

    @Override
    public void onPointerMove() {
        // The null and visibility checks turn later moves into no-ops once the view is hidden, so
        // the slide does not restart on every move.
        if (CutoutActivity.getDrawView(this.activity) != null && CutoutActivity.getDrawView(this.activity).getVisibility() == View.VISIBLE) {
            TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, CutoutActivity.getDrawView(this.activity).getHeight());
            translateAnimation.setDuration(200);
            CutoutActivity.getDrawView(this.activity).startAnimation(translateAnimation);
            CutoutActivity.getDrawView(this.activity).setVisibility(View.INVISIBLE);
        }
    }
}
