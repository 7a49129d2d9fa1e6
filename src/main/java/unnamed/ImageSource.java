/*
 * getBitmap is routed through createBitmap, so a subclass that overrides createBitmap changes what
 * getBitmap returns; by default it falls back to the superclass's bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * A preset shape of the cutout screens: its icon and its mask image, both read from the assets.
 */
public class ImageSource extends BaseImageItem {

    /** The asset a kind of item with its own picture reads (see createBitmap). */
    public String source;

    public String getSource() {
        return source;
    }

    /** The item's picture; kinds of item with their own source override it. */
    public Bitmap createBitmap() {
        // Calls super.getBitmap directly, because calling getBitmap here would loop back into
        // createBitmap forever.
        return super.getBitmap();
    }

    @Override
    public Bitmap getBitmap() {
        return createBitmap();
    }
}
