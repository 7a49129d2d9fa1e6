/*
 * Builds a fixed "FONT OVER" text drawer for the font holder, decorated with one image from the
 * holder's image table and set to one of its typefaces, with editing turned off.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.Typeface;

public class FontOverItemFactory implements FontAssets.ItemFactory {

    public final FontAssets fontHolder;

    public FontOverItemFactory(FontAssets fontHolder) {
        this.fontHolder = fontHolder;
    }

    @Override
    public TextDrawer create() {
        TextDrawer instance = new TextDrawer(FontAssets.getContext(fontHolder), "FONT OVER");
        // The image layer gets these four values as its inset, in the order left -25, top -20,
        // right 10, bottom 20.
        Rect inset = new Rect(-25, -20, 10, 20);
        LayerEffects.ImageLayer stand = new LayerEffects.ImageLayer(instance,
                FontAssets.getImages(fontHolder)[13][0], inset);
        // Only the first effect slot is filled; the remaining four are passed as null.
        instance.setEffects(stand,null,null, null, null);
        instance.setTypeface((Typeface) FontAssets.getTypefaces(fontHolder).get(18));
        instance.setEditable(false);
        return instance;
    }
}
