/*
 * Works out the on-screen display area and scale factor for content with a given aspect ratio,
 * against a 1000-unit design width. initMaxShowSize must store the screen size before any instance
 * is built. The constructor subtracts a 50dp navigation bar when one exists and fits the content
 * inside the remaining area. It derives ratio as the displayed height over 1000 and scales the
 * font sizes by it. Later calls scale values, sizes and rectangles through multiplyScale.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;
import android.util.Log;

public class ScreenScale {
    public static float screenWidth;
    public static float screenHeight;
    public static ScreenScale instance;
    public static boolean smallScreen;
    public static float designWidth;
    public float baseFontSize;
    public float largeFontSize;
    public float showRatio;
    public float ratio;
    public Context context;
    public float maxShowWidth;

    static {
        ScreenScale.designWidth = 1000.0f;
        // -1 marks the size as unset; the constructor throws IllegalStateException while either
        // dimension still holds it.
        ScreenScale.screenWidth = -1.0f;
        ScreenScale.screenHeight = -1.0f;
    }

    public ScreenScale(Context context, float ratio) {
        this.baseFontSize = 50.0f;
        this.largeFontSize = 72.0f;
        this.ratio = 1.0f;
        this.context = context;
        if (ScreenScale.screenHeight != -1.0f && ScreenScale.screenWidth != -1.0f) {
            // Screens 480 pixels wide or narrower count as small.
            ScreenScale.smallScreen = (ScreenScale.screenWidth <= 480.0f);
            int navBarHeight = 0;
            if (DisplayUtil.hasNavigationBar(this.context)) {
                navBarHeight = DisplayUtil.dpToPx(this.context, 50.0f);
            }
            Log.i("MyData", "soft " + navBarHeight);
            float showHeight = ScreenScale.screenHeight - navBarHeight;
            float showWidth = ScreenScale.screenWidth;
            // Square content gets the smaller side: 1080 by 1920 gives 1080 for both the shown
            // height and maximum width.
            if (ratio == 1.0f) {
                float side = showHeight;
                if (side > showWidth) {
                    side = showWidth;
                }
                this.showRatio = (this.maxShowWidth = side);
            }
            else if (ratio < showWidth / showHeight) {
                this.showRatio = showHeight;
                this.maxShowWidth = this.multiplyScale(showHeight, ratio);
            }
            else {
                this.maxShowWidth = showWidth;
                this.showRatio = showWidth / ratio;
            }
            // A shown height of 1080 gives ratio 1.08, turning font sizes 50 and 72 into 54 and
            // 77.76.
            this.ratio = this.showRatio / ScreenScale.designWidth;
            this.baseFontSize = this.scaleToScreen(this.baseFontSize);
            this.largeFontSize = this.scaleToScreen(this.largeFontSize);
            return;
        }
        throw new IllegalStateException("没有初始化显示的范围。在onCreate() 里面调用 InitMaxShowSize()");
    }

    /**
     * Returns n scaled by n2/n3, e.g. 10 with 3 over 2 gives 15.
     */
    public static float scaleValue(final float n, final float n2, final float n3) {
        return n * (n2 / n3);
    }

    /**
     * Throws NullPointerException until createSingleton has built an instance.
     */
    public static ScreenScale getSingleton() {
        if (ScreenScale.instance == null) {
            throw new NullPointerException("没有调用 CreateSingleton()");
        }
        return ScreenScale.instance;
    }

    public static ScreenScale createSingleton(final Context context, final float n) {
        // A null context leaves the current instance, possibly null, in place.
        if (context != null) {
            ScreenScale.instance = new ScreenScale(context, n);
        }
        return ScreenScale.instance;
    }

    public static void initMaxShowSize(final int n, final int n2) {
        ScreenScale.screenWidth = n;
        ScreenScale.screenHeight = n2;
    }

    public float getBaseFontSize() {
        return this.baseFontSize;
    }

    public float scaleToScreen(final float n) {
        return this.multiplyScale(n, this.ratio);
    }

    /**
     * Scales n by n2 over the design width, so 100 with 500 gives 50.
     */
    public float scaleRelative(final float n, final float n2) {
        return this.multiplyScale(n, n2 / ScreenScale.designWidth);
    }

    /**
     * Horizontal edges use the first factor and vertical edges the second.
     */
    public void scaleRect(final RectF rectF, final float ratio, final float ratio2) {
        rectF.left = this.multiplyScale(rectF.left, ratio);
        rectF.right = this.multiplyScale(rectF.right, ratio);
        rectF.top = this.multiplyScale(rectF.top, ratio2);
        rectF.bottom = this.multiplyScale(rectF.bottom, ratio2);
    }

    public float getShowRatio() {
        return this.showRatio;
    }

    public float multiplyScale(final float n, final float n2) {
        return n * n2;
    }

    public float getMaxShowWidth() {
        return this.maxShowWidth;
    }
}
