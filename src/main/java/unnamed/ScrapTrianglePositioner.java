package unnamed;

import android.widget.RelativeLayout.LayoutParams;

import com.lorvevio.photocollagemaker.picturecollage.R;
import com.lorvevio.photocollagemaker.picturecollage.activity.ScrapBookActivity;
import com.lorvevio.photocollagemaker.picturecollage.application.CollageQuickApplication;

/**
 * Places the triangle arrow and the group bar around the last touch point, stores that point as
 * the sticker position, then shows the bar.
 */
public class ScrapTrianglePositioner implements Runnable{
    public final ScrapBookActivity activity;

    public ScrapTrianglePositioner(ScrapBookActivity activity){
        this.activity=activity;
    }

    @Override
    public void run(){
        int screenWidth = DisplayUtil.getScreenWidth(CollageQuickApplication.appContext);
        // This is where the bar's top would be if it sat above the touch. A negative value means
        // there is no room, so the bar goes below the touch and uses the top-pointing triangle.
        // For example, at density 3 a touch at y=400px gives 400-534 = -134.
        int top = (int) ScrapBookActivity.getTouchDownY(activity) - DisplayUtil.dpToPx(CollageQuickApplication.appContext, 178.0f);
        // The bar is centred on the touch x and spans 84dp on each side. A negative left means it
        // would run off the left edge.
        int left = ((int) ScrapBookActivity.getTouchDownX(activity)) - DisplayUtil.dpToPx(CollageQuickApplication.appContext, 84.0f);
        int right = ((int) ScrapBookActivity.getTouchDownX(activity)) + DisplayUtil.dpToPx(CollageQuickApplication.appContext, 84.0f);
        // The triangle is 20dp wide, so subtracting 10dp centres it on the touch x.
        int leftForTriangle = ((int) ScrapBookActivity.getTouchDownX(activity)) - DisplayUtil.dpToPx(CollageQuickApplication.appContext, 10.0f);
        // If top or left is exactly 0, no branch matches. The arrow and bar keep their old layout,
        // and only the sticker position and the show call run.
        if (top < 0 && left < 0) {
            ScrapBookActivity.getTriangleArrow(activity).setBackgroundResource(R.drawable.img_scrap_triangle_top);
            LayoutParams layoutParams = new LayoutParams(DisplayUtil.dpToPx(CollageQuickApplication.appContext, 20.0f), DisplayUtil.dpToPx(CollageQuickApplication.appContext, 10.0f));
            layoutParams.topMargin = (int) ScrapBookActivity.getTouchDownY(activity);
            // Keeps the triangle at least 40dp from the left edge. A touch at 30dp gives 20dp, so
            // 40dp is used.
            if (leftForTriangle < DisplayUtil.dpToPx(CollageQuickApplication.appContext, 40.0f)) {
                layoutParams.leftMargin = DisplayUtil.dpToPx(CollageQuickApplication.appContext, 40.0f);
            } else {
                layoutParams.leftMargin = ((int) ScrapBookActivity.getTouchDownX(activity)) - DisplayUtil.dpToPx(CollageQuickApplication.appContext, 10.0f);
            }
            ScrapBookActivity.getTriangleArrow(activity).setLayoutParams(layoutParams);
            LayoutParams layoutParams2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Puts the bar 10dp below the touch, just under the 10dp-tall triangle.
            layoutParams2.topMargin = ((int) ScrapBookActivity.getTouchDownY(activity)) + DisplayUtil.dpToPx(CollageQuickApplication.appContext, 10.0f);
            // The bar is pinned 10dp from the left edge instead of being centred.
            layoutParams2.leftMargin = DisplayUtil.dpToPx(CollageQuickApplication.appContext, 10.0f);
            ScrapBookActivity.getGroupBarLayout(activity).setLayoutParams(layoutParams2);
        } else if (top < 0 && left > 0) {
            ScrapBookActivity.getTriangleArrow(activity).setBackgroundResource(R.drawable.img_scrap_triangle_top);
            // A centred bar would pass the right edge, so it is pinned to start 178dp before that
            // edge.
            if (right >= screenWidth) {
                LayoutParams layoutParams5 = new LayoutParams(DisplayUtil.dpToPx(CollageQuickApplication.appContext, 20.0f), DisplayUtil.dpToPx(CollageQuickApplication.appContext, 10.0f));
                layoutParams5.topMargin = (int) ScrapBookActivity.getTouchDownY(activity);
                // Keeps the triangle no further right than screenWidth minus 60dp.
                if (leftForTriangle > screenWidth - DisplayUtil.dpToPx(CollageQuickApplication.appContext, 60.0f)) {
                    layoutParams5.leftMargin = screenWidth - DisplayUtil.dpToPx(CollageQuickApplication.appContext, 60.0f);
                } else {
                    layoutParams5.leftMargin = ((int) ScrapBookActivity.getTouchDownX(activity)) - DisplayUtil.dpToPx(CollageQuickApplication.appContext, 10.0f);
                }
                ScrapBookActivity.getTriangleArrow(activity).setLayoutParams(layoutParams5);
                LayoutParams layoutParams6 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                layoutParams6.topMargin = ((int) ScrapBookActivity.getTouchDownY(activity)) + DisplayUtil.dpToPx(CollageQuickApplication.appContext, 10.0f);
                layoutParams6.leftMargin = screenWidth - DisplayUtil.dpToPx(CollageQuickApplication.appContext, 178.0f);
                ScrapBookActivity.getGroupBarLayout(activity).setLayoutParams(layoutParams6);
            } else {
                LayoutParams layoutParams7 = new LayoutParams(DisplayUtil.dpToPx(CollageQuickApplication.appContext, 20.0f), DisplayUtil.dpToPx(CollageQuickApplication.appContext, 10.0f));
                layoutParams7.topMargin = (int) ScrapBookActivity.getTouchDownY(activity);
                layoutParams7.leftMargin = ((int) ScrapBookActivity.getTouchDownX(activity)) - DisplayUtil.dpToPx(CollageQuickApplication.appContext, 10.0f);
                ScrapBookActivity.getTriangleArrow(activity).setLayoutParams(layoutParams7);
                LayoutParams layoutParams8 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                layoutParams8.topMargin = ((int) ScrapBookActivity.getTouchDownY(activity)) + DisplayUtil.dpToPx(CollageQuickApplication.appContext, 10.0f);
                layoutParams8.leftMargin = left;
                ScrapBookActivity.getGroupBarLayout(activity).setLayoutParams(layoutParams8);
            }
        } else if (top > 0 && left < 0) {
            ScrapBookActivity.getTriangleArrow(activity).setBackgroundResource(R.drawable.img_scrap_triangle_bottom);
            LayoutParams layoutParams9 = new LayoutParams(DisplayUtil.dpToPx(CollageQuickApplication.appContext, 20.0f), DisplayUtil.dpToPx(CollageQuickApplication.appContext, 10.0f));
            // Here the triangle sits 10dp above the touch, and the bar starts at top, 178dp above
            // the touch.
            layoutParams9.topMargin = ((int) ScrapBookActivity.getTouchDownY(activity)) - DisplayUtil.dpToPx(CollageQuickApplication.appContext, 10.0f);
            if (leftForTriangle < DisplayUtil.dpToPx(CollageQuickApplication.appContext, 40.0f)) {
                layoutParams9.leftMargin = DisplayUtil.dpToPx(CollageQuickApplication.appContext, 40.0f);
            } else {
                layoutParams9.leftMargin = ((int) ScrapBookActivity.getTouchDownX(activity)) - DisplayUtil.dpToPx(CollageQuickApplication.appContext, 10.0f);
            }
            ScrapBookActivity.getTriangleArrow(activity).setLayoutParams(layoutParams9);
            LayoutParams layoutParams10 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams10.topMargin = top;
            layoutParams10.leftMargin = DisplayUtil.dpToPx(CollageQuickApplication.appContext, 10.0f);
            ScrapBookActivity.getGroupBarLayout(activity).setLayoutParams(layoutParams10);
        } else if (top > 0 && left > 0) {
            ScrapBookActivity.getTriangleArrow(activity).setBackgroundResource(R.drawable.img_scrap_triangle_bottom);
            // Same right-edge overflow check as in the top branch, with the bar above the touch.
            if (right >= screenWidth) {
                LayoutParams layoutParams11 = new LayoutParams(DisplayUtil.dpToPx(CollageQuickApplication.appContext, 20.0f), DisplayUtil.dpToPx(CollageQuickApplication.appContext, 10.0f));
                layoutParams11.topMargin = ((int) ScrapBookActivity.getTouchDownY(activity)) - DisplayUtil.dpToPx(CollageQuickApplication.appContext, 10.0f);
                if (leftForTriangle > screenWidth - DisplayUtil.dpToPx(CollageQuickApplication.appContext, 60.0f)) {
                    layoutParams11.leftMargin = screenWidth - DisplayUtil.dpToPx(CollageQuickApplication.appContext, 60.0f);
                } else {
                    layoutParams11.leftMargin = ((int) ScrapBookActivity.getTouchDownX(activity)) - DisplayUtil.dpToPx(CollageQuickApplication.appContext, 10.0f);
                }
                ScrapBookActivity.getTriangleArrow(activity).setLayoutParams(layoutParams11);
                LayoutParams layoutParams12 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                layoutParams12.topMargin = top;
                layoutParams12.leftMargin = screenWidth - DisplayUtil.dpToPx(CollageQuickApplication.appContext, 178.0f);
                ScrapBookActivity.getGroupBarLayout(activity).setLayoutParams(layoutParams12);
            } else {
                LayoutParams layoutParams13 = new LayoutParams(DisplayUtil.dpToPx(CollageQuickApplication.appContext, 20.0f), DisplayUtil.dpToPx(CollageQuickApplication.appContext, 10.0f));
                layoutParams13.topMargin = ((int) ScrapBookActivity.getTouchDownY(activity)) - DisplayUtil.dpToPx(CollageQuickApplication.appContext, 10.0f);
                layoutParams13.leftMargin = ((int) ScrapBookActivity.getTouchDownX(activity)) - DisplayUtil.dpToPx(CollageQuickApplication.appContext, 10.0f);
                ScrapBookActivity.getTriangleArrow(activity).setLayoutParams(layoutParams13);
                LayoutParams layoutParams14 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                layoutParams14.topMargin = top;
                layoutParams14.leftMargin = left;
                ScrapBookActivity.getGroupBarLayout(activity).setLayoutParams(layoutParams14);
            }
        }
        // Records the touch point as the sticker position after the layout is set and before the
        // bar is shown.
        ScrapBookActivity.setStickerX(activity, ScrapBookActivity.getTouchDownX(activity));
        ScrapBookActivity.setStickerY(activity, ScrapBookActivity.getTouchDownY(activity));
        ScrapBookActivity.triggerShowGroupBar(activity);
    }
}
