/*
 * Builds the colour galleries' palette once, when the class loads. The counters below expose its
 * size, plus a fixed texture gallery size.
 */
package unnamed;

import android.graphics.Color;

/**
 * The swatch palette of the colour galleries, and the size of the texture galleries.
 */
public class Config {

    /** White, black, six greys, then 20 hues at three shades. */
    public static final int[] colors = buildColors();

    /**
     * All three counts equal the palette length, 66.
     */
    public static int colorCount = colors.length;
    public static int itemCount = colors.length;
    public static int basicColorCount = colors.length;
    public static int galleryItemCount = 12;

    public static int getColor(int index) {
        return colors[index];
    }

    static int[] buildColors() {
        int[] c = new int[66];
        c[0] = Color.WHITE;
        c[1] = Color.BLACK;
        // Greys step by 32: index 2 is (64,64,64) and index 7 is (224,224,224).
        for (int i = 2; i < 8; i++) {
            c[i] = Color.rgb(i * 32, i * 32, i * 32);
        }
        for (int i = 8; i < c.length; i++) {
            // Integer division gives each run of three indexes one hue, 18 degrees apart, and i %
            // 3 sets the shade. Index 9 is hue 0 at full saturation and value; index 10 has
            // saturation 0.7 and value 0.8.
            float[] hsv = {(i - 8) / 3 * 360f / 20, 1f - (i % 3) * 0.3f, 1f - (i % 3) * 0.2f};
            c[i] = Color.HSVToColor(hsv);
        }
        return c;
    }
}
