// Stand-in for a part of the Glide 3 image loader, named by the bundled library internals in package unnamed.
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;

public class DrawableResource {
    public DrawableResource(Resources resources, Bitmap bitmap) {
    }
}
