package unnamed;

import android.graphics.Rect;
import android.graphics.Typeface;

public class HelloTextFactory implements FontAssets.ItemFactory {
    public final FontAssets fontAssets;

    public HelloTextFactory(FontAssets fontAssets) {
        this.fontAssets = fontAssets;
    }

    /**
     * Builds a sticker that starts hidden, with an image layer 70 wide and 40 high centred on the
     * origin.
     */
    @Override
    public StickerData create() {
        StickerData mainTextData = new StickerData(FontAssets.getContext(this.fontAssets), "HELLO 2015");
        mainTextData.addLayer(new StickerLayers.ImageLayer(mainTextData, FontAssets.getMatrix(this.fontAssets)[9][0], new Rect(-35, -20, 35, 20)), null, null, null, null);
        mainTextData.setTypeface((Typeface) FontAssets.getTypefaces(this.fontAssets).get(14));
        mainTextData.setVisible(false);
        return mainTextData;
    }
}
