// Stand-in for a part of androidx appcompat, named by the bundled library internals in package unnamed.
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public class DrawableManager {
    /**
     * Null here, while appcompat returns one shared instance.
     */
    public static DrawableManager getInstance() {
        return null;
    }

    public ColorStateList getTintList(Context context, int resId) {
        return null;
    }

    public static void tintDrawable(Drawable drawable, TintInfo tint, int[] state) {
    }
}
