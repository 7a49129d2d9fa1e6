/*
 * Builds the preset text style labelled "Beautiful". It is a TextDrawer with two decorative images
 * from image group 21 of the font assets, typeface 13, a light pink text colour and no shadow.
 * Every call to create returns a new drawer.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.Typeface;

public class BeautifulTextFactory implements FontAssets.ItemFactory {

    public final FontAssets fontAssets;

    public BeautifulTextFactory(FontAssets fontAssets) {
        this.fontAssets = fontAssets;
    }

    @Override
    public TextDrawer create() {
        TextDrawer data = new TextDrawer(FontAssets.getContext(this.fontAssets), "Beautiful");
        // Only the second and fourth effect slots get an image, each with its own placement
        // rectangle; the other slots stay null.
        data.setEffects(null, new LayerEffects.ImageEffect(data, FontAssets.getImages(this.fontAssets)[21][0], new RectF(0.5f, -0.35f, 1.0f, 1.05f)), null, new LayerEffects.ImageEffect(data, FontAssets.getImages(this.fontAssets)[21][1], new RectF(0.0f, -1.0f, 1.3f, 0.72f)), null);
        data.setTypeface((Typeface) FontAssets.getTypefaces(this.fontAssets).get(13));
        data.setTextColor(Color.rgb(249, 209, 250));
        data.setShadowEnabled(false);
        return data;
    }

}
