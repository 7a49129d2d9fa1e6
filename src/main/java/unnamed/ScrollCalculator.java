/*
 * Computes scrollbar offset, extent and range for a RecyclerView from its start and end child
 * views. With smooth scrolling off, all three are counted in items. With it on, they are pixel
 * estimates that treat every row as having the average size of the laid-out rows. Each method
 * returns 0 when there are no children or items, or when either child is null.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollCalculator {

    public static int computeScrollOffset(RecyclerView.State state, final OrientationHelper orientation,
            View startChild, View endChild, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled,
            boolean reverseLayout) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null
                || endChild == null) {
            return 0;
        }

        if (!smoothScrollbarEnabled) {
            final int firstChildPos = Math.min(layoutManager.getPosition(startChild),
                    layoutManager.getPosition(endChild));
            final int secondChildPos = Math.max(layoutManager.getPosition(startChild),
                    layoutManager.getPosition(endChild));
            // In reverse layout, the offset counts from the other end. For example, with 10 items
            // and a higher position of 6, the offset is 10 - 6 - 1 = 3.
            final int startAdapterIndex = reverseLayout
                    ? Math.max(0, state.getItemCount() - secondChildPos - 1)
                    : Math.max(0, firstChildPos);
            return startAdapterIndex;
        }
        // Math.abs keeps the laid-out area positive here, unlike the extent and range calculations
        // below.
        final int laidOutArea = Math.abs(orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild));
        final int itemRange = Math.abs(layoutManager.getPosition(startChild)
                - layoutManager.getPosition(endChild)) + 1;
        // For example, 600 px spanning positions 4 through 9 gives 600 / 6 = 100 px per row.
        final float avgSizePerRow = (float) laidOutArea / itemRange;

        final int firstChildPos = Math.min(layoutManager.getPosition(startChild),
                layoutManager.getPosition(endChild));
        final int secondChildPos = Math.max(layoutManager.getPosition(startChild),
                layoutManager.getPosition(endChild));
        final int startAdapterIndex = reverseLayout
                ? Math.max(0, state.getItemCount() - secondChildPos - 1)
                : Math.max(0, firstChildPos);
        // Adds how far the start child sits past the start padding. With index 4, 100 px rows,
        // padding 0 and a child start of -30, the offset is 400 + 30 = 430.
        return Math.round(startAdapterIndex * avgSizePerRow
                + (orientation.getStartAfterPadding() - orientation.getDecoratedStart(startChild)));
    }

    public static int computeScrollExtent(RecyclerView.State state, final OrientationHelper orientation,
            View startChild, View endChild, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null
                || endChild == null) {
            return 0;
        }
        if (!smoothScrollbarEnabled) {
            return Math.abs(layoutManager.getPosition(startChild)
                    - layoutManager.getPosition(endChild)) + 1;
        }
        final int laidOutArea = orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild);
        // Capped at the total space, so children extending past the visible area cannot make the
        // extent larger than it.
        return Math.min(orientation.getTotalSpace(), laidOutArea);
    }

    public static int computeScrollRange(RecyclerView.State state, final OrientationHelper orientation,
            View startChild, View endChild, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null
                || endChild == null) {
            return 0;
        }
        if (!smoothScrollbarEnabled) {
            // In item mode, the range is the item count, matching the offset and extent, which are
            // also counted in items.
            return state.getItemCount();
        }

        final int laidOutArea = orientation.getDecoratedEnd(endChild)
                - orientation.getDecoratedStart(startChild);
        final int laidOutRange =
                Math.abs(layoutManager.getPosition(startChild)
                        - layoutManager.getPosition(endChild)) + 1;
        // Scales the average row size by the item count, then truncates. For example, 600 px over
        // 6 laid-out items with 50 items gives 5000.
        return (int) ((float) laidOutArea / laidOutRange * state.getItemCount());
    }

}
