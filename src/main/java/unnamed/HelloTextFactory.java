package unnamed;

import android.graphics.Rect;
import android.graphics.Typeface;

public class HelloTextFactory implements FontAssets.ItemFactory {
    public final FontAssets fontAssets;

    public HelloTextFactory(FontAssets fontAssets) {
        this.fontAssets = fontAssets;
    }

    /**
     * Builds a sticker that is not editable, with an image layer 70 wide and 40 high centred on the
     * origin.
     */
    @Override
    public TextDrawer create() {
        TextDrawer mainTextData = new TextDrawer(FontAssets.getContext(this.fontAssets), "HELLO 2015");
        mainTextData.setEffects(new LayerEffects.ImageLayer(mainTextData, FontAssets.getImages(this.fontAssets)[9][0], new Rect(-35, -20, 35, 20)), null, null, null, null);
        mainTextData.setTypeface((Typeface) FontAssets.getTypefaces(this.fontAssets).get(14));
        mainTextData.setEditable(false);
        return mainTextData;
    }
}
