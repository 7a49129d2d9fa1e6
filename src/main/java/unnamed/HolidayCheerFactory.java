/*
 * Creates an editable "HOLIDAY CHEER" text drawer, styled with a green text color, the fourth
 * loaded typeface and an image effect taken from the font assets.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.Typeface;

public class HolidayCheerFactory implements FontAssets.ItemFactory {
    public final FontAssets fontAssets;

    public HolidayCheerFactory(FontAssets fontAssets) {
        this.fontAssets = fontAssets;
    }

    @Override
    public TextDrawer create() {
        TextDrawer data = new TextDrawer(FontAssets.getContext(this.fontAssets), "HOLIDAY CHEER");
        // Only the fourth of the five effect slots is filled, with an image effect built on
        // images[2][0] and the given RectF bounds.
        data.setEffects(null, null, null, new LayerEffects.ImageEffect(data, FontAssets.getImages(this.fontAssets)[2][0], new RectF(0.0f, -0.85f, 0.9f, 0.71f)), null);
        data.setTextColor(Color.rgb(73, 145, 87));
        // get(3) selects the fourth entry; the cast requires that entry to be a Typeface.
        data.setTypeface((Typeface) FontAssets.getTypefaces(this.fontAssets).get(3));
        data.setEditable(true);
        return data;
    }
}
