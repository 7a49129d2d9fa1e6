// Stand-in for the z-depth shadow library's shadow settings (not served): offsets of the shadow
// around a shape, in px, set from a depth.
package unnamed;

import android.content.Context;

public class ShadowProperties {
    public float shadowLeft;
    public float shadowTop;
    public float shadowRight;
    public float shadowBottom;
    public float blur;

    public void setDepth(Context context, ShadowDepth depth) {
        float density = context.getResources().getDisplayMetrics().density;
        float size = depth.ordinal() + 1;
        shadowLeft = size * density;
        shadowRight = size * density;
        shadowTop = size * density / 2f;
        shadowBottom = size * 2f * density;
        blur = size * 2f * density;
    }
}
