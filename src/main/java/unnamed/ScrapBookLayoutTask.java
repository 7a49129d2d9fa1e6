/*
 * Moves the scrapbook's triangle arrow and group bar and then shows the bar. The arrow gets the
 * bottom-pointing image and a size of 20 by 10 dp, centred above the bottom bar. The group bar is
 * centred above the view with id scrap_triangle, and the sticker position is reset to 0,0 before
 * the bar is shown.
 */
package unnamed;

import android.widget.RelativeLayout;

import com.lorvevio.photocollagemaker.picturecollage.R;
import com.lorvevio.photocollagemaker.picturecollage.activity.ScrapBookActivity;
import com.lorvevio.photocollagemaker.picturecollage.application.CollageQuickApplication;

public class ScrapBookLayoutTask implements Runnable {
    public final ScrapBookActivity activity;

    public ScrapBookLayoutTask(ScrapBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ScrapBookActivity.getTriangleArrow(this.activity).setBackgroundResource(R.drawable.img_scrap_triangle_bottom);

        // Sizes go through dpToPx with the application context, so they scale with screen density;
        // at a density of 2.0 the arrow becomes 40 by 20 px.
        RelativeLayout.LayoutParams arrowParams = new RelativeLayout.LayoutParams(
                DisplayUtil.dpToPx(CollageQuickApplication.appContext, 20.0f),
                DisplayUtil.dpToPx(CollageQuickApplication.appContext, 10.0f)
        );
        arrowParams.addRule(RelativeLayout.ABOVE, R.id.scrap_bottom_bar);
        arrowParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        ScrapBookActivity.getTriangleArrow(this.activity).setLayoutParams(arrowParams);

        // The group bar keeps its content size and is only placed, not sized.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ABOVE, R.id.scrap_triangle);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

        ScrapBookActivity.getGroupBarLayout(this.activity).setLayoutParams(layoutParams);
        // Sticker coordinates are set to zero before triggerShowGroupBar is called.
        ScrapBookActivity.setStickerX(this.activity, 0.0f);
        ScrapBookActivity.setStickerY(this.activity, 0.0f);
        ScrapBookActivity.triggerShowGroupBar(this.activity);
    }
}
