package unnamed;

import android.view.View;

public class ZoomClickListener implements View.OnClickListener {
    public final FlipEditor owner;

    public ZoomClickListener(FlipEditor owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (FlipEditor.getZoomListener(owner) != null)
            FlipEditor.getZoomListener(owner).onAction(FlipEditor.ZoomAction.ZOOM_IN);
    }
}
