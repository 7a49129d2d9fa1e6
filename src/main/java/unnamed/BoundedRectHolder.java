package unnamed;

import android.graphics.Rect;

/**
 * Keeps an owner and a rect; it adds no behaviour to Transition2.Callback.
 */
public class BoundedRectHolder extends Transition2.Callback {
    public final TransitionSupport owner;
    public final Rect rect;
    public BoundedRectHolder(TransitionSupport installViewUtil, Rect locationInParentRect) {
        this.owner = installViewUtil;
        this.rect = locationInParentRect;
    }
}
