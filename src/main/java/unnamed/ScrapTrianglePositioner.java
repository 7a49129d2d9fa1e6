/*
 * Positions a 20 by 10 dp arrow view and a group bar layout next to the touch-down point stored in
 * the ScrapBookActivity, then records that point as the sticker position and asks the activity to
 * show the bar. From the touch point it derives top (178 dp above), left and right (84 dp either
 * side) and leftForTriangle (10 dp left, which centres the 20 dp arrow on the touch). The signs of
 * top and left choose whether the bar sits above or below the touch and whether it is held near
 * the left edge, held near the right edge or centred. Every read and write goes through static
 * accessors on the activity.
 */
package unnamed;

import android.widget.RelativeLayout.LayoutParams;

import com.lorvevio.photocollagemaker.picturecollage.R;
import com.lorvevio.photocollagemaker.picturecollage.activity.ScrapBookActivity;
import com.lorvevio.photocollagemaker.picturecollage.application.CollageQuickApplication;

public class ScrapTrianglePositioner implements Runnable{
    public final ScrapBookActivity activity;

    public ScrapTrianglePositioner(ScrapBookActivity activity){
        this.activity=activity;
    }

    @Override
    public void run(){
        // Read on each run and used only by the right-edge checks; no branch compares against the
        // screen height.
        int screenWidth = DisplayUtil.getScreenWidth(CollageQuickApplication.appContext);
        // Negative when the touch is closer than 178 dp to the top, which sends the layout below
        // the touch instead of above it.
        int top = (int) ScrapBookActivity.getTouchDownY(activity) - DisplayUtil.dpToPx(CollageQuickApplication.appContext, 178.0f);
        int left = ((int) ScrapBookActivity.getTouchDownX(activity)) - DisplayUtil.dpToPx(CollageQuickApplication.appContext, 84.0f);
        int right = ((int) ScrapBookActivity.getTouchDownX(activity)) + DisplayUtil.dpToPx(CollageQuickApplication.appContext, 84.0f);
        // Compared against the edge limits in each branch before it becomes the arrow's margin.
        int leftForTriangle = ((int) ScrapBookActivity.getTouchDownX(activity)) - DisplayUtil.dpToPx(CollageQuickApplication.appContext, 10.0f);
        // Touch near the top-left corner: the arrow points up from the touch, and the bar goes
        // below it, 10 dp from the left edge.
        if (top < 0 && left < 0) {
            ScrapBookActivity.getTriangleArrow(activity).setBackgroundResource(R.drawable.img_scrap_triangle_top);
            LayoutParams arrowParams = new LayoutParams(DisplayUtil.dpToPx(CollageQuickApplication.appContext, 20.0f), DisplayUtil.dpToPx(CollageQuickApplication.appContext, 10.0f));
            arrowParams.topMargin = (int) ScrapBookActivity.getTouchDownY(activity);
            // Keeps the arrow at least 40 dp from the left edge; with 3 px per dp and touch X 90,
            // leftForTriangle is 90 - 30 = 60, below 120, so the margin becomes 120.
            if (leftForTriangle < DisplayUtil.dpToPx(CollageQuickApplication.appContext, 40.0f)) {
                arrowParams.leftMargin = DisplayUtil.dpToPx(CollageQuickApplication.appContext, 40.0f);
            } else {
                arrowParams.leftMargin = ((int) ScrapBookActivity.getTouchDownX(activity)) - DisplayUtil.dpToPx(CollageQuickApplication.appContext, 10.0f);
            }
            ScrapBookActivity.getTriangleArrow(activity).setLayoutParams(arrowParams);
            LayoutParams barParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // The arrow spans touchY to touchY plus 10 dp, so the bar starts right under it.
            barParams.topMargin = ((int) ScrapBookActivity.getTouchDownY(activity)) + DisplayUtil.dpToPx(CollageQuickApplication.appContext, 10.0f);
            barParams.leftMargin = DisplayUtil.dpToPx(CollageQuickApplication.appContext, 10.0f);
            ScrapBookActivity.getGroupBarLayout(activity).setLayoutParams(barParams);
        } else if (top < 0 && left > 0) {
            ScrapBookActivity.getTriangleArrow(activity).setBackgroundResource(R.drawable.img_scrap_triangle_top);
            // The span would reach past the right edge, so the bar is held at screenWidth minus
            // 178 dp instead of centred on the touch.
            if (right >= screenWidth) {
                LayoutParams arrowParams = new LayoutParams(DisplayUtil.dpToPx(CollageQuickApplication.appContext, 20.0f), DisplayUtil.dpToPx(CollageQuickApplication.appContext, 10.0f));
                arrowParams.topMargin = (int) ScrapBookActivity.getTouchDownY(activity);
                // Keeps the arrow's left edge no further right than screenWidth minus 60 dp.
                if (leftForTriangle > screenWidth - DisplayUtil.dpToPx(CollageQuickApplication.appContext, 60.0f)) {
                    arrowParams.leftMargin = screenWidth - DisplayUtil.dpToPx(CollageQuickApplication.appContext, 60.0f);
                } else {
                    arrowParams.leftMargin = ((int) ScrapBookActivity.getTouchDownX(activity)) - DisplayUtil.dpToPx(CollageQuickApplication.appContext, 10.0f);
                }
                ScrapBookActivity.getTriangleArrow(activity).setLayoutParams(arrowParams);
                LayoutParams barParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                barParams.topMargin = ((int) ScrapBookActivity.getTouchDownY(activity)) + DisplayUtil.dpToPx(CollageQuickApplication.appContext, 10.0f);
                barParams.leftMargin = screenWidth - DisplayUtil.dpToPx(CollageQuickApplication.appContext, 178.0f);
                ScrapBookActivity.getGroupBarLayout(activity).setLayoutParams(barParams);
            } else {
                LayoutParams arrowParams = new LayoutParams(DisplayUtil.dpToPx(CollageQuickApplication.appContext, 20.0f), DisplayUtil.dpToPx(CollageQuickApplication.appContext, 10.0f));
                arrowParams.topMargin = (int) ScrapBookActivity.getTouchDownY(activity);
                arrowParams.leftMargin = ((int) ScrapBookActivity.getTouchDownX(activity)) - DisplayUtil.dpToPx(CollageQuickApplication.appContext, 10.0f);
                ScrapBookActivity.getTriangleArrow(activity).setLayoutParams(arrowParams);
                LayoutParams barParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                barParams.topMargin = ((int) ScrapBookActivity.getTouchDownY(activity)) + DisplayUtil.dpToPx(CollageQuickApplication.appContext, 10.0f);
                // Centred case: the bar's left margin is touch X minus 84 dp.
                barParams.leftMargin = left;
                ScrapBookActivity.getGroupBarLayout(activity).setLayoutParams(barParams);
            }
        } else if (top > 0 && left < 0) {
            ScrapBookActivity.getTriangleArrow(activity).setBackgroundResource(R.drawable.img_scrap_triangle_bottom);
            LayoutParams arrowParams = new LayoutParams(DisplayUtil.dpToPx(CollageQuickApplication.appContext, 20.0f), DisplayUtil.dpToPx(CollageQuickApplication.appContext, 10.0f));
            arrowParams.topMargin = ((int) ScrapBookActivity.getTouchDownY(activity)) - DisplayUtil.dpToPx(CollageQuickApplication.appContext, 10.0f);
            if (leftForTriangle < DisplayUtil.dpToPx(CollageQuickApplication.appContext, 40.0f)) {
                arrowParams.leftMargin = DisplayUtil.dpToPx(CollageQuickApplication.appContext, 40.0f);
            } else {
                arrowParams.leftMargin = ((int) ScrapBookActivity.getTouchDownX(activity)) - DisplayUtil.dpToPx(CollageQuickApplication.appContext, 10.0f);
            }
            ScrapBookActivity.getTriangleArrow(activity).setLayoutParams(arrowParams);
            LayoutParams barParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            barParams.topMargin = top;
            barParams.leftMargin = DisplayUtil.dpToPx(CollageQuickApplication.appContext, 10.0f);
            ScrapBookActivity.getGroupBarLayout(activity).setLayoutParams(barParams);
        } else if (top > 0 && left > 0) {
            ScrapBookActivity.getTriangleArrow(activity).setBackgroundResource(R.drawable.img_scrap_triangle_bottom);
            if (right >= screenWidth) {
                LayoutParams arrowParams = new LayoutParams(DisplayUtil.dpToPx(CollageQuickApplication.appContext, 20.0f), DisplayUtil.dpToPx(CollageQuickApplication.appContext, 10.0f));
                arrowParams.topMargin = ((int) ScrapBookActivity.getTouchDownY(activity)) - DisplayUtil.dpToPx(CollageQuickApplication.appContext, 10.0f);
                if (leftForTriangle > screenWidth - DisplayUtil.dpToPx(CollageQuickApplication.appContext, 60.0f)) {
                    arrowParams.leftMargin = screenWidth - DisplayUtil.dpToPx(CollageQuickApplication.appContext, 60.0f);
                } else {
                    arrowParams.leftMargin = ((int) ScrapBookActivity.getTouchDownX(activity)) - DisplayUtil.dpToPx(CollageQuickApplication.appContext, 10.0f);
                }
                ScrapBookActivity.getTriangleArrow(activity).setLayoutParams(arrowParams);
                LayoutParams barParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                barParams.topMargin = top;
                barParams.leftMargin = screenWidth - DisplayUtil.dpToPx(CollageQuickApplication.appContext, 178.0f);
                ScrapBookActivity.getGroupBarLayout(activity).setLayoutParams(barParams);
            } else {
                LayoutParams arrowParams = new LayoutParams(DisplayUtil.dpToPx(CollageQuickApplication.appContext, 20.0f), DisplayUtil.dpToPx(CollageQuickApplication.appContext, 10.0f));
                arrowParams.topMargin = ((int) ScrapBookActivity.getTouchDownY(activity)) - DisplayUtil.dpToPx(CollageQuickApplication.appContext, 10.0f);
                arrowParams.leftMargin = ((int) ScrapBookActivity.getTouchDownX(activity)) - DisplayUtil.dpToPx(CollageQuickApplication.appContext, 10.0f);
                ScrapBookActivity.getTriangleArrow(activity).setLayoutParams(arrowParams);
                LayoutParams barParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                barParams.topMargin = top;
                barParams.leftMargin = left;
                ScrapBookActivity.getGroupBarLayout(activity).setLayoutParams(barParams);
            }
        }
        // Stores the same touch-down point the views were placed around as the sticker position.
        ScrapBookActivity.setStickerX(activity, ScrapBookActivity.getTouchDownX(activity));
        ScrapBookActivity.setStickerY(activity, ScrapBookActivity.getTouchDownY(activity));
        // Called last, after both views have new layout params and the sticker point is stored.
        ScrapBookActivity.triggerShowGroupBar(activity);
    }
}
