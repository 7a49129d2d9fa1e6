/*
 * Builds a text drawer with a fixed look: two image layers, a chosen typeface, a blue text colour
 * and no shadow, all taken from the shared FontAssets.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.Typeface;

public class CandyTimeBuilder implements FontAssets.ItemFactory {
    public final FontAssets fontAssets;

    public CandyTimeBuilder(FontAssets fontAssets) {
        this.fontAssets = fontAssets;
    }

    @Override
    public TextDrawer create() {
        TextDrawer drawer = new TextDrawer(FontAssets.getContext(this.fontAssets), "Candy time");
        // Only the second and fourth of the five effect slots are filled, both with images from
        // row 18 of the asset image table.
        drawer.setEffects(null,
                new LayerEffects.ImageEffect(drawer, FontAssets.getImages(this.fontAssets)[18][0], new RectF(0.0F, -0.7F, 0.45F, 0.98F)),
                null,
                new LayerEffects.ImageEffect(drawer, FontAssets.getImages(this.fontAssets)[18][1], new RectF(0.0F, -0.9F, 1.0F, 0.89F)),
                null);
        // Cast is required because the typeface list is read without an element type here; index 9
        // must exist or get throws.
        drawer.setTypeface((Typeface) FontAssets.getTypefaces(this.fontAssets).get(9));
        drawer.setTextColor(Color.rgb(0, 153, 204));
        drawer.setShadowEnabled(false);
        return drawer;
    }
}
