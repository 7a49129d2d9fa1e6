/*
 * Builds the preset "SUNSHINE" text drawer for the font host. It uses white text in the host's
 * second typeface, an image effect made from the first image of the first image row, a
 * right-bottom shadow, and editing turned off.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.Typeface;

public class SunshineTextFactory implements FontAssets.ItemFactory {
   public final FontAssets host;

   public SunshineTextFactory(FontAssets host) {
      this.host = host;
   }

   @Override
   public TextDrawer create() {
      TextDrawer s = new TextDrawer(FontAssets.getContext(this.host), "SUNSHINE");
      // Only the fourth of the five effect slots is filled; the others stay null.
      s.setEffects(null, null, null, new LayerEffects.ImageEffect(s, FontAssets.getImages(this.host)[0][0], new RectF(0.0F, -0.7F, 0.8F, 1.04F)), null);
      s.setTypeface((Typeface)FontAssets.getTypefaces(this.host).get(1));
      s.setTextColor(Color.WHITE);
      s.setPaintShadowLayer(TextDrawer.ShadowDirection.RIGHT_BOTTOM);
      s.setEditable(false);
      return s;
   }
}
