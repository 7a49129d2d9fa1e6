/*
 * Blurs by averaging each channel over a window, done as two one-dimensional passes through a
 * scratch array: rows into temp, then columns back into pixels. Windows are clamped at the
 * borders, so edge pixels average fewer neighbours.
 */
package unnamed;

import android.graphics.Bitmap;

/** Box blur, a horizontal then a vertical pass, on the bitmap's pixels. */
public class BitmapBlurFilter {

    /** Blurs the bitmap itself when reuse is set and it is mutable, else a copy. */
    public static Bitmap blur(Bitmap bitmap, int radius, boolean reuse) {
        // copy makes a mutable ARGB_8888 bitmap; the source is left as it was, and the caller then
        // holds both.
        Bitmap out = reuse && bitmap.isMutable() ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        int width = out.getWidth();
        int height = out.getHeight();
        int[] pixels = new int[width * height];
        out.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] temp = new int[pixels.length];
        pass(pixels, temp, width, height, 1, width, radius);
        // The second pass treats columns as lines. Each column has height pixels, consecutive
        // pixels are width apart, and a line starts at its column index.
        pass(temp, pixels, height, width, width, 1, radius);
        out.setPixels(pixels, 0, width, 0, 0, width, height);
        return out;
    }

    /** Averages each line of length count (step apart) over a window of 2*radius+1, clamped. */
    public static void pass(int[] in, int[] out, int count, int lines, int step, int lineStep, int radius) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < count; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // At the borders the window shrinks. With radius 2, pixel 0 averages pixels 0 to
                // 2, so n is 3, not 5.
                for (int k = Math.max(0, i - radius); k <= Math.min(count - 1, i + radius); k++) {
                    int c = in[base + k * step];
                    a += c >>> 24;
                    r += (c >> 16) & 255;
                    g += (c >> 8) & 255;
                    b += c & 255;
                    n++;
                }
                // Integer division truncates each channel. Alpha was read with >>>, so an opaque
                // 0xFF counts as 255 rather than a negative value.
                out[base + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
