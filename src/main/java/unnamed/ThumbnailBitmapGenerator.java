/*
 * Loads the source as a bitmap through BitmapAssetUtil with argument 2, or returns null when there
 * is no source.
 */
package unnamed;

import android.graphics.Bitmap;

public class ThumbnailBitmapGenerator extends ImageSource {
    @Override // unnamed.ImageSource
    public Bitmap createBitmap() {
        return getSource() != null ? BitmapAssetUtil.loadBitmap(getContext(), this.source, 2) : null;
    }
}
