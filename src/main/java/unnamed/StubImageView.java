package unnamed;

import android.widget.ImageView;

/**
 * Placeholder view: built with a null context, and applyOffset always throws.
 */
public class StubImageView extends ImageView {
    protected StubImageView (){
        super(null);
    }

    public void applyOffset(float offsetX, float offsetY){
        // throw null raises a NullPointerException on every call.
        throw null;
    }
}
