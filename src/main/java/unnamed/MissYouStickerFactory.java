/*
 * Builds a black "Miss you" text sticker from the shared font assets, with shadow off, typeface 15
 * and an image layer taken from image group 10, entry 0.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;

public class MissYouStickerFactory implements FontAssets.ItemFactory {
    public final FontAssets resources;

    public MissYouStickerFactory(FontAssets resources) {
        this.resources = resources;
    }

    @Override
    public TextDrawer create() {
        TextDrawer data = new TextDrawer(FontAssets.getContext(resources), "Miss you");
        // The layer rectangle is 70 wide and 40 tall, centred on the origin. The other four effect
        // slots are null.
        data.setEffects(new LayerEffects.ImageLayer(data, FontAssets.getImages(resources)[10][0], new Rect(-35, -20, 35, 20)), null, null, null, null);
        data.setTextColor(Color.BLACK);
        data.setTypeface((Typeface) FontAssets.getTypefaces(resources).get(15));
        data.setShadowEnabled(false);

        return data;
    }
}
