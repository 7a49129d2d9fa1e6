/*
 * Builds a thumbnail bitmap by tiling the image at assetPath across a canvas of fixed size.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

public class ShaderBitmapBuilder extends BaseThumbnail {

    @Override
    public Bitmap buildBitmap() {
        // Width is 800, or 600 on small screens, and height is width times 5/4: 800 by 1000, or
        // 600 by 750.
        int iScaleX = 800;
        if (DeviceInfo.isSmallScreen()) {
            iScaleX = 600;
        }
        Bitmap bg = BitmapAssetUtil.loadBitmap(getContext(), assetPath);
        Bitmap bmpBg = Bitmap.createBitmap(iScaleX, (iScaleX * 5) / 4, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        // If the asset is missing or recycled, the paint has no shader, so the plain paint fills
        // the canvas.
        if (bg != null && !bg.isRecycled()) {
            Shader.TileMode tileMode = Shader.TileMode.REPEAT;
            paint.setShader(new BitmapShader(bg, tileMode, tileMode));
        }
        paint.setAntiAlias(true);
        new Canvas(bmpBg).drawPaint(paint);
        paint.setShader(null);
        // The source asset is recycled once drawn, because the tiled result now holds its own
        // pixels.
        if (!(bg == null || bg.isRecycled())) {
            bg.recycle();
        }
        return bmpBg;
    }

}
