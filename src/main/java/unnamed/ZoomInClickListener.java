/*
 * Forwards a click to the owner FlipEditor's listener as a ZOOM_IN action, and does nothing when
 * no listener is set.
 */
package unnamed;

import android.view.View;

public class ZoomInClickListener implements View.OnClickListener {
    public final FlipEditor owner;

    public ZoomInClickListener(FlipEditor owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (FlipEditor.getListener(owner) != null)
            FlipEditor.getListener(owner).onAction(FlipEditor.ZoomAction.ZOOM_IN);
    }
}
