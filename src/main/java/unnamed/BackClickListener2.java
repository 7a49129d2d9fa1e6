package unnamed;

import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.collage.newsticker.activity.StickerMenuActivity;

/** Leaves the sticker menu without a result. */
public class BackClickListener2 implements View.OnClickListener {
    public final StickerMenuActivity activity;

    public BackClickListener2(StickerMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
