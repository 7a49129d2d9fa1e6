/*
 * Exercises the magazine chooser in Robolectric. setUp builds the activity, finds its RecyclerView
 * and drains the main looper so the adapter and layout have run before each test. Tests click tabs
 * in MagzineTabStripView, scroll the grid or click a grid item. They then read the first visible
 * position, the tab text colours, the header visibility and the next started intent. The tab test
 * also checks that SelectMagzineActivity.isLoaded is set by a tab jump and cleared once a
 * MagazineScrollListener sees the grid come to rest.
 */
package com.lorvevio.photocollagemaker.picturecollage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lorvevio.photocollagemaker.picturecollage.R;
import com.lorvevio.photocollagemaker.picturecollage.widget.MagzineTabStripView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import unnamed.MagazineScrollListener;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The magazine chooser: the grid of magazines, its category tabs and the pick. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SelectMagzineActivityTest {

    SelectMagzineActivity activity;
    RecyclerView grid;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(SelectMagzineActivity.class).setup().get();
        grid = activity.findViewById(R.id.grid_view);
        // Runs queued main-thread work such as layout, so grid children exist when tests read
        // getChildAt(0) or find view holders.
        shadowOf(Looper.getMainLooper()).idle();
    }

    int firstShown() {
        // Passing null lets the manager allocate one entry per span; only first[0] and first[1]
        // are read, so this relies on the two spans the grid test asserts.
        int[] first = ((StaggeredGridLayoutManager) grid.getLayoutManager()).findFirstVisibleItemPositions(null);
        // In a staggered grid either column may hold the lowest visible position, so the smaller
        // wins; {40, 39} gives 39.
        return Math.min(first[0], first[1]);
    }

    @Test
    public void theGridShowsEveryMagazineWithItsIconInTwoColumns() {
        assertEquals(52, grid.getAdapter().getItemCount());
        assertEquals(2, ((StaggeredGridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertNotNull(((ImageView) grid.getChildAt(0)).getDrawable());
    }

    @Test
    public void aTabJumpsToItsCategoryAndTheTabsFollowTheScroll() {
        MagzineTabStripView tabs = activity.findViewById(R.id.magzine_tab);
        MagzineTabStripView.getTabViews(tabs)[3].performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking tab 3 must scroll the grid so position 39 is first shown and recolour the tabs:
        // the clicked one white, the others #ff3a7f.
        assertEquals(39, firstShown());
        assertEquals(Color.WHITE, MagzineTabStripView.getTabViews(tabs)[3].getCurrentTextColor());
        assertEquals(Color.parseColor("#ff3a7f"), MagzineTabStripView.getTabViews(tabs)[0].getCurrentTextColor());
        assertTrue(SelectMagzineActivity.isLoaded(activity));

        // once the grid rests, the tabs follow the magazines it shows
        new MagazineScrollListener(activity).onScrollStateChanged(grid, RecyclerView.SCROLL_STATE_IDLE);
        // The flag set by the tab jump must be cleared by the idle callback before the tabs start
        // tracking the grid.
        assertFalse(SelectMagzineActivity.isLoaded(activity));
        // With the flag cleared, scrolling back to 0 must highlight tab 0, so the tabs now follow
        // the grid rather than the last click.
        grid.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.WHITE, MagzineTabStripView.getTabViews(tabs)[0].getCurrentTextColor());
    }

    @Test
    public void scrollingDownSwapsTheHeaders() {
        // Scrolling down by 600 pixels must hide the top bar and show the gradient header in its
        // place.
        grid.scrollBy(0, 600);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.top_bar).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.gradient_head).getVisibility());
    }

    @Test
    public void pickingAMagazineOpensTheGalleryLimitedToItsPhotos() {
        // findViewHolderForAdapterPosition returns null for positions not laid out, so clicking
        // position 2 depends on setUp having idled the layout.
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), intent.getComponent().getClassName());
        // The started intent carries the clicked position as select_id_key, a max_select_pic_key
        // of 3 and a start_activity_key of 2.
        assertEquals(2, intent.getIntExtra("select_id_key", -1));
        assertEquals(3, intent.getIntExtra("max_select_pic_key", -1));
        assertEquals(2, intent.getIntExtra("start_activity_key", -1));
    }
}
