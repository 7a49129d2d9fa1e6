/*
 * On a click, sends a zoom-out action to the editor's listener, doing nothing when no listener is
 * set.
 */
package unnamed;

import android.view.View;

public class ZoomOutClickListener implements View.OnClickListener {
    public final FlipEditor editor;

    public ZoomOutClickListener(FlipEditor flipEditor) {
        this.editor = flipEditor;
    }

    @Override
    public void onClick(View view) {
        if (FlipEditor.getListener(this.editor) != null) {
            FlipEditor.getListener(this.editor).onAction(FlipEditor.ZoomAction.ZOOM_OUT);
        }
    }
}
