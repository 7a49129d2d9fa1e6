/*
 * Builds a fixed, non-editable "NEW YEAR" text item that uses a preset image layer and typeface
 * from the shared FontAssets.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.Typeface;

/**
 * Builds the "NEW YEAR" text item.
 */
public class NewYearTextLayerSource implements FontAssets.ItemFactory{
    public final FontAssets assets;

    public NewYearTextLayerSource(FontAssets assets){
        this.assets = assets;
    }

    @Override
    public TextDrawer create(){
        TextDrawer text = new TextDrawer(FontAssets.getContext(this.assets), "NEW YEAR");
        // The image layer uses image [12][0] with the given bounds; the four trailing effect slots
        // are left null.
        text.setEffects(new LayerEffects.ImageLayer(
                text, FontAssets.getImages(this.assets)[12][0], new Rect(-45, -10, 45, 20)), null, null, null, null);
        // The typeface list is read by index 17 and cast to Typeface.
        text.setTypeface((Typeface) FontAssets.getTypefaces(this.assets).get(17));
        text.setEditable(false);
        return text;
    }
}
