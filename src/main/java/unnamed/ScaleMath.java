/*
 * Converts slider progress into scale, alpha and offset factors, each split into linear pieces at
 * zero.
 */
package unnamed;

public class ScaleMath {

    public static float scaleFromProgress(float progress) {
        if (progress <= 0) {
            // Progress -50 gives 0.9 and 0 gives 0.95, while 100 takes the other branch and gives
            // 1.49.
            return (float) (0.9 + (progress + 50f) / 1000f);
        } else {
            return (float) (1 + progress * 0.49 / 100f);
        }
    }

    public static float alphaFromProgress(float progress) {
        return 1f - progress / 7f;
    }

    public static float offsetFromProgress(float progress) {
        if (progress <= 0) {
            return (progress + 100f) / 100f;
        } else {
            return 1f + progress / 53f;
        }
    }
}
