/*
 * Builds a non-editable text sticker reading NICE LIFE, with one image layer and a font taken from
 * the shared font assets.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.Typeface;

public class NiceLifeStickerFactory implements FontAssets.ItemFactory {
    public final FontAssets fontAssets;

    public NiceLifeStickerFactory(FontAssets fontAssets) {
        this.fontAssets = fontAssets;
    }

    @Override
    public TextDrawer create() {
        TextDrawer stickerData = new TextDrawer(FontAssets.getContext(this.fontAssets), "NICE LIFE");
        // The layer uses image 0 of image group 15 in a 90 by 40 box centred on the origin; the
        // other four effect slots stay null.
        stickerData.setEffects(new LayerEffects.ImageLayer(stickerData, FontAssets.getImages(this.fontAssets)[15][0], new Rect(-45, -20, 45, 20)), null, null, null, null);
        stickerData.setTypeface((Typeface) FontAssets.getTypefaces(this.fontAssets).get(20));
        stickerData.setEditable(false);
        return stickerData;
    }
}
