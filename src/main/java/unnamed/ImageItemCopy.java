/*
 * An ImageItem that also holds a reference to another ImageItem, set and read through its
 * accessors.
 */
package unnamed;

import android.content.Context;

/** The floating copy of a cell while it is dragged onto another cell to swap them. */
public class ImageItemCopy extends ImageItem {
    /**
     * Null until setImageLayout is called.
     */
    public ImageItem imageLayout;

    public ImageItemCopy(Context context) {
        super(context);
    }

    public void setImageLayout(ImageItem imageLayout) {
        this.imageLayout = imageLayout;
    }

    public ImageItem getImageLayout() {
        return imageLayout;
    }
}
