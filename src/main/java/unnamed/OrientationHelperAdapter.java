/*
 * Reports a layout manager's horizontal bounds to a bounds check: padded left and right limits of
 * the usable area, plus each child's outer left and right edges, margins included.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class OrientationHelperAdapter implements BoundsCheck.Callback {
    public final RecyclerView.LayoutManager layoutManager;

    public OrientationHelperAdapter(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public int getEnd() {
        // The left padding marks where usable horizontal space begins.
        return this.layoutManager.getPaddingLeft();
    }

    @Override
    public int getDecoratedEnd(View view) {
        // Adds the right margin so the value is the child's outermost right edge.
        return this.layoutManager.getDecoratedRight(view) + ((RecyclerView.LayoutParams) view.getLayoutParams()).rightMargin;
    }

    @Override
    public int getTotalSpace() {
        // Width 1080 with right padding 16 gives 1064, the usable right limit.
        return this.layoutManager.getWidth() - this.layoutManager.getPaddingRight();
    }

    @Override
    public View getChildAt(int index) {
        return this.layoutManager.getChildAt(index);
    }

    @Override
    public int getDecoratedStart(View view) {
        // Subtracts the left margin so the value is the child's outermost left edge.
        return this.layoutManager.getDecoratedLeft(view) - ((RecyclerView.LayoutParams) view.getLayoutParams()).leftMargin;
    }
}
