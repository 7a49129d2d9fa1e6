package unnamed;

import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.Typeface;

public class BeautifulTextFactory implements FontAssets.ItemFactory {

    public final FontAssets builder;

    public BeautifulTextFactory(FontAssets builder) {
        this.builder = builder;
    }

    @Override
    public TextDrawerEnums create() {
        TextDrawerEnums stickerView = new TextDrawerEnums(FontAssets.getContext(this.builder), "Beautiful");
        stickerView.setEffects(null, new LayerEffects.ImageEffect(stickerView, FontAssets.getImages(this.builder)[21][0], new RectF(0.5f, -0.35f, 1.0f, 1.05f)), null, new LayerEffects.ImageEffect(stickerView, FontAssets.getImages(this.builder)[21][1], new RectF(0.0f, -1.0f, 1.3f, 0.72f)), null);
        stickerView.setTypeface((Typeface) FontAssets.getTypefaces(this.builder).get(13));
        stickerView.setTextColor(Color.rgb(249, 209, 250));
        stickerView.setShadowEnabled(false);
        return stickerView;
    }

}
