package unnamed;

import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.collage.newsticker.activity.StickerMenuActivity;

/** Scrolls the category list back to its first row. */
public class TopClickListener implements View.OnClickListener {
    public final StickerMenuActivity activity;

    public TopClickListener(StickerMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        StickerMenuActivity.getMenuList(activity).smoothScrollToPosition(0);
        StickerMenuActivity.getTopButton(activity).setVisibility(View.INVISIBLE);
    }
}
