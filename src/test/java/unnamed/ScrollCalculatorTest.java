/*
 * Lays out a real RecyclerView with a LinearLayoutManager and fixed 100 px rows. It then feeds
 * ScrollCalculator the layout's State, a vertical axis helper, and the first and last visible
 * rows. Manager keeps the State from onLayoutCompleted, because the calculator is called after
 * layout has finished. With the last argument true the results are in pixels; with false they
 * count rows.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** Scrollbar sizes of a list: 50 rows of 100 px in a list 500 px high. */
@RunWith(RobolectricTestRunner.class)
public class ScrollCalculatorTest {

    /** Keeps the state of the last layout. */
    static class Manager extends LinearLayoutManager {
        /**
         * Set on each completed layout; null until the list has been laid out once.
         */
        RecyclerView.State state;

        Manager(Activity activity) {
            super(activity);
        }

        @Override
        public void onLayoutCompleted(RecyclerView.State state) {
            super.onLayoutCompleted(state);
            this.state = state;
        }
    }

    Manager manager;
    OrientationHelper axis;
    View first;
    View last;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        manager = new Manager(activity);
        list.setLayoutManager(manager);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                // -1 is MATCH_PARENT for the width. Every row is 100 px high, which the expected
                // totals rely on.
                row.setLayoutParams(new RecyclerView.LayoutParams(-1, 100));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 50;
            }
        });
        activity.setContentView(list);
        // Measuring and laying out by hand at 300x500 runs the layout immediately instead of
        // waiting for a traversal.
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 500);
        // The anonymous subclass takes the vertical measures from the layout manager. Total space
        // is the list height, and each child's start and end are its decorated top and bottom.
        axis = new VerticalOrientationHelper(manager) {
            @Override
            public int getTotalSpace() {
                return manager.getHeight();
            }

            @Override
            public int getDecoratedStart(View child) {
                return manager.getDecoratedTop(child);
            }

            @Override
            public int getDecoratedEnd(View child) {
                return manager.getDecoratedBottom(child);
            }
        };
        first = manager.findViewByPosition(0);
        // A 500 px list of 100 px rows shows rows 0 to 4, so these are the first and last visible
        // views.
        last = manager.findViewByPosition(4);
    }

    @Test
    public void extentIsTheVisiblePart() {
        // With true, the span from row 0's top at 0 to row 4's bottom at 500 is 500 px. With false
        // it is the 5 visible rows.
        assertEquals(500, ScrollCalculator.computeScrollExtent(manager.state, axis, first, last, manager, true));
        assertEquals(5, ScrollCalculator.computeScrollExtent(manager.state, axis, first, last, manager, false));
    }

    @Test
    public void rangeIsTheWholeList() {
        // With true, 50 rows * 100 px = 5000 px. With false, the item count of 50.
        assertEquals(5000, ScrollCalculator.computeScrollRange(manager.state, axis, first, last, manager, true));
        assertEquals(50, ScrollCalculator.computeScrollRange(manager.state, axis, first, last, manager, false));
    }
}
