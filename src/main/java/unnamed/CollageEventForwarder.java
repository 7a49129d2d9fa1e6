/*
 * Forwards each position event, with its four arguments unchanged and in the same order, to the
 * PositionSelectListener given at construction.
 */
package unnamed;

import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.collage.lib.collage.CollageView;

public class CollageEventForwarder {
    public PositionSelectListener listener;

    public CollageEventForwarder(PositionSelectListener positionSelectListener) {
        this.listener = positionSelectListener;
    }

    public void forwardEvent(View view, int position, CollageView collageView, View targetView) {
        this.listener.onPositionSelected(view, position, collageView, targetView);
    }
}
