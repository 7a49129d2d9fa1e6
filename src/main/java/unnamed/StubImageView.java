package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * A small square handle of the selection frame, centred on a point of its parent RelativeLayout.
 */
public class StubImageView extends ImageView {
    public int size;

    public StubImageView(Context context) {
        super(context);
        size = DisplayUtil.dpToPx(context, 12f);
        setBackgroundColor(Color.parseColor("#FF4081"));
        setLayoutParams(new RelativeLayout.LayoutParams(size, size));
    }

    public void applyOffset(float offsetX, float offsetY){
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getLayoutParams();
        params.leftMargin = (int) (offsetX - size / 2f);
        params.topMargin = (int) (offsetY - size / 2f);
        setLayoutParams(params);
    }
}
