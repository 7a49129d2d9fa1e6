// Stand-in for a part of androidx recyclerview, named by the bundled library internals in package unnamed.
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class VerticalOrientationHelper extends OrientationHelper {
    public VerticalOrientationHelper(RecyclerView.LayoutManager layoutManager) {
        // Every size, padding and position below is 0 and offsetChildren moves nothing, whereas
        // recyclerview's vertical helper reads these from child heights and the layout's vertical
        // padding.
        super(layoutManager);
    }

    @Override
    public int getTotalSpace() {
        return 0;
    }

    @Override
    public int getCurrentTotal() {
        return 0;
    }

    @Override
    public int getEndAfterPadding() {
        return 0;
    }

    @Override
    public int getEnd() {
        return 0;
    }

    @Override
    public void offsetChildren(int amount) {
    }

    @Override
    public int getStartAfterPadding() {
        return 0;
    }

    @Override
    public int getStartPadding() {
        return 0;
    }

    @Override
    public int getEndPadding() {
        return 0;
    }

    @Override
    public int getDecoratedMeasurement(View view) {
        return 0;
    }

    @Override
    public int getDecoratedMeasurementInOther(View view) {
        return 0;
    }

    @Override
    public int getDecoratedStart(View child) {
        return 0;
    }

    @Override
    public int getDecoratedEnd(View child) {
        return 0;
    }

    @Override
    public int getTransformedStartWithDecoration(View child) {
        return 0;
    }

    @Override
    public int getTransformedEndWithDecoration(View child) {
        return 0;
    }
}
