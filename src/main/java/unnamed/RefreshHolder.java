/*
 * Callback for a finished filter. It swaps the bitmap into the cell while reusing the cell's
 * current display matrix, records the filter type, then posts TemplateRefreshTask.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;

/** Puts a filtered photo into its cell, keeping the cell's pan and zoom, then goes on. */
public class RefreshHolder implements FilteredBitmapCallback {
    public final FilterApplyCallback params;

    public RefreshHolder(FilterApplyCallback params) {
        this.params = params;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        params.image.setBitmapAndMatrix(bitmap, params.image.getDisplayMatrix());
        params.image.setGpuFilterType(params.filter.getFilterType());
        // new Handler() binds to the calling thread's looper, so this callback must run on a
        // thread that has one.
        new Handler().post(new TemplateRefreshTask(this));
    }
}
