/*
 * Mutable cursor state used while laying out RecyclerView items. nextView() fetches the view at
 * the current position and steps the cursor by itemDirection, and hasValidPosition() tells when
 * the cursor has left the adapter's range.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LayoutState {
    public boolean infinite;
    public int itemDirection;
    public boolean layoutEnabled = true;
    public int startLine = 0;
    public int endLine = 0;
    public int available;
    public int currentPosition;
    public int layoutDirection;
    public boolean stackFromEnd;

    @Override
    public String toString() {
        return "LayoutState{mAvailable=" + available + ", mCurrentPosition=" + currentPosition + ", mItemDirection=" + itemDirection + ", mLayoutDirection=" + layoutDirection + ", mStartLine=" + startLine + ", mEndLine=" + endLine + '}';
    }

    /**
     * e.g. currentPosition 5 with itemDirection -1 returns item 5 and leaves the cursor at 4.
     */
    public View nextView(RecyclerView.Recycler recycler) {
        View child = recycler.getViewForPosition(this.currentPosition);
        this.currentPosition += this.itemDirection;
        return child;
    }

    /**
     * The valid range is 0 to itemCount - 1; with zero items no position is valid.
     */
    public boolean hasValidPosition(RecyclerView.State state) {
        return this.currentPosition >= 0 && this.currentPosition < state.getItemCount();
    }
}
