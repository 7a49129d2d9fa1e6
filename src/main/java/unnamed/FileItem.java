/*
 * An ImageView that shows an image loaded by path, stretched to fill a rectangle. The rectangle
 * also places and sizes the view inside a RelativeLayout parent.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/** A fixed decoration image of a template, shown over the cells at its place. */
public class FileItem extends ImageView {
    public String name;
    public String imagePath;
    public RectF locationRect;

    public FileItem(Context context) {
        super(context);
        // FIT_XY stretches the image to the view's bounds without keeping its aspect ratio.
        setScaleType(ScaleType.FIT_XY);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImagePathFile(String imagePath) {
        this.imagePath = imagePath;
        setImageBitmap(BitmapAssetUtil.loadBitmap(getContext(), imagePath));
    }

    public void setLocationRect(RectF rect) {
        // Copied, so that later changes to the caller's rect do not alter the stored one.
        this.locationRect = new RectF(rect);
        // Width, height and margins are cut to ints, dropping fractions; a left of 10.7 gives a
        // margin of 10.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) rect.width(), (int) rect.height());
        params.leftMargin = (int) rect.left;
        params.topMargin = (int) rect.top;
        setLayoutParams(params);
    }
}
