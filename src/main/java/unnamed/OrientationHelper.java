/*
 * Abstract base that lets layout code measure and move children along one axis without knowing
 * whether it is horizontal or vertical. The static factories pick a horizontal or vertical
 * subclass from the RecyclerView orientation constant. Subclasses supply the axis-specific sizes,
 * paddings and child edges. It also tracks how the total space changes: recordTotal stores the
 * current total, and getTotalSpaceChange reports the difference since then.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class OrientationHelper {
    
    /**
     * Integer.MIN_VALUE means recordTotal has not been called yet.
     */
    public int lastTotal = Integer.MIN_VALUE;
    
    public final RecyclerView.LayoutManager layoutManager;
    
    public final Rect tmpRect = new Rect();
    
    public abstract int getTotalSpace();
    
    public static OrientationHelper createOrientationHelper(RecyclerView.LayoutManager layoutManager, int orientation) {
        // For example, RecyclerView.VERTICAL yields a VerticalOrientationHelper over the same
        // layout manager.
        switch (orientation) {
            case RecyclerView.HORIZONTAL:
                return createHorizontalHelper(layoutManager);
            case RecyclerView.VERTICAL:
                return createVerticalHelper(layoutManager);
            // Any other orientation is rejected.
            default:
                throw new IllegalArgumentException("invalid orientation");
        }
    }
    
    public static OrientationHelper createHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        return new HorizontalOrientationHelper(layoutManager);
    }
    
    public static OrientationHelper createVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        return new VerticalOrientationHelper(layoutManager);
    }
    
    public OrientationHelper(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * The helper argument is ignored; this behaves exactly like the one-argument constructor.
     */
    public OrientationHelper(RecyclerView.LayoutManager layoutManager, HorizontalOrientationHelper helper) {
        this(layoutManager);
    }

    /**
     * Call this after a layout pass so the next getTotalSpaceChange measures from this point.
     */
    public void recordTotal() {
        this.lastTotal = getCurrentTotal();
    }

    public int getTotalSpaceChange() {
        // Returns 0 until recordTotal has run; for example, a recorded 1000 and a current total of
        // 1080 give 80.
        return (Integer.MIN_VALUE == this.lastTotal) ? 0 : getCurrentTotal() - this.lastTotal;
    }

    public abstract int getCurrentTotal();

    public abstract int getEndAfterPadding();

    public abstract int getEnd();

    public abstract void offsetChildren(int amount);

    public abstract int getStartAfterPadding();

    public abstract int getStartPadding();

    public abstract int getEndPadding();

    public abstract int getDecoratedMeasurement(View view);

    public abstract int getDecoratedMeasurementInOther(View view);

    public abstract int getDecoratedStart(View child);

    public abstract int getDecoratedEnd(View child);

    public abstract int getTransformedStartWithDecoration(View child);

    public abstract int getTransformedEndWithDecoration(View child);
    
    
    
}
