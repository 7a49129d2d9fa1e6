/*
 * Loads the label-preset images once, at construction, into a fixed table, and passes the shared
 * font list through. Presets built by an ItemFactory read the context, typefaces and images
 * through the static accessors.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * What the label presets are built from: the context, the typefaces of the font list and the
 * label images (row = preset, from text/label/&lt;row&gt;_&lt;column&gt;.png).
 */
public class FontAssets {

    /** Builds one label preset. */
    public interface ItemFactory {
        TextDrawer create();
    }

    public final Context context;
    /**
     * Twenty-two rows of two images; a file that fails to load leaves its slot null.
     */
    public final Drawable[][] images = new Drawable[22][2];

    public FontAssets(Context context) {
        this.context = context;
        for (int row = 0; row < images.length; row++) {
            for (int column = 0; column < 2; column++) {
                // Row 3, column 1 reads "text/label/3_1.png".
                Bitmap bitmap = BitmapAssetUtil.loadBitmap(context.getResources(), "text/label/" + row + "_" + column + ".png");
                if (bitmap != null) {
                    images[row][column] = new BitmapDrawable(context.getResources(), bitmap);
                }
            }
        }
    }

    public static Context getContext(FontAssets assets) {
        return assets.context;
    }

    /**
     * Ignores its argument and returns TextPanel's shared typeface list.
     */
    public static List getTypefaces(FontAssets assets) {
        return TextPanel.getTfList();
    }

    public static Drawable[][] getImages(FontAssets assets) {
        return assets.images;
    }
}
