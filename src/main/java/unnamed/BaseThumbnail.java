/*
 * Holds a collage background's kind, colour name and optional asset path, and turns it into a
 * bitmap on request through getBitmap and buildBitmap. Subclasses override the two thumbnail
 * builders, which in this class both return null.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * A collage background. getBitmap builds a new bitmap on each call, which the caller owns: the
 * asset image when there is one, else the large thumbnail of the kind.
 */
public class BaseThumbnail extends BaseImageItem {
    public String assetPath;
    public BgKind bgKind;
    public String colorName;

    public BgKind getBgKind() {
        return bgKind;
    }

    public void setBgKind(BgKind bgKind) {
        this.bgKind = bgKind;
    }

    public String getColorName() {
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public void setAssetPath(String assetPath) {
        this.assetPath = assetPath;
    }

    @Override
    public Bitmap getBitmap() {
        return buildBitmap();
    }

    public Bitmap buildBitmap() {
        // The thumbnail fallback runs only when assetPath itself is null. A set path whose asset
        // fails to decode yields null, and createLargeThumbnail is not tried.
        return assetPath != null ? BitmapAssetUtil.loadBitmap(getContext(), assetPath) : createLargeThumbnail();
    }

    public Bitmap createSmallThumbnail() {
        return null;
    }

    public Bitmap createLargeThumbnail() {
        return null;
    }
}
