package unnamed;

import android.graphics.Rect;

/**
 * Keeps an owner and a rect; it adds no behaviour to Transition.Callback.
 */
public class BoundedRectHolder extends Transition.Callback {
    public final TransitionSupport owner;
    public final Rect rect;
    public BoundedRectHolder(TransitionSupport owner, Rect rect) {
        this.owner = owner;
        this.rect = rect;
    }
}
