/*
 * A plain ImageView with only the context constructor, so it can be built in code but not inflated
 * from XML.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

/**
 * One swatch of a colour gallery.
 */
public class ColorImageView extends ImageView {
    public ColorImageView(Context context) {
        super(context);
    }
}
