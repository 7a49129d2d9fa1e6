/*
 * Drives the magazine picker's headers while its grid scrolls. On each scroll callback it reads
 * the grid's vertical scroll offset. Near the top it hides the gradient header and shows the top
 * bar; further down it does the opposite, animating each change. It also clears the activity's
 * loaded flag once scrolling comes to rest.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvevio.photocollagemaker.picturecollage.R;
import com.lorvevio.photocollagemaker.picturecollage.activity.SelectMagzineActivity;

public class MagazineScrollListener extends RecyclerView.OnScrollListener {

    public final SelectMagzineActivity activity;
    /**
     * Holds the last measured offset in pixels and is overwritten on every onScrolled call.
     */
    public int scrollOffset = 0;

    public MagazineScrollListener(SelectMagzineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The flag is cleared only on the IDLE state, so it stays set through dragging and
        // settling.
        if (SelectMagzineActivity.isLoaded(activity) && newState == RecyclerView.SCROLL_STATE_IDLE) {
            SelectMagzineActivity.setLoaded(activity, false);
        }
    }

    // Near the top (offset below 20) the top header is shown, otherwise the scrolled header.
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The offset is read from the activity's grid view, not from the recyclerView argument, so
        // the two must be the same list for the headers to follow it.
        scrollOffset = SelectMagzineActivity.getGridView(activity).computeVerticalScrollOffset();
        // Both animations are loaded on every scroll event, even when neither header changes
        // state.
        Animation toFullMdAnim = AnimationUtils.loadAnimation(activity, R.anim.show_magzine_top_anim);
        Animation toMinMdAnim = AnimationUtils.loadAnimation(activity, R.anim.hide_magzine_top_anim);
        if (scrollOffset < 20) {
            // Each change is guarded by a visibility check, so a running animation restarts only
            // when the state actually flips. For example, offsets 15 and then 18 change nothing
            // the second time, while moving from 18 to 25 swaps both headers once.
            if (SelectMagzineActivity.getGradientHeadView(activity).getVisibility() != View.INVISIBLE) {
                SelectMagzineActivity.getGradientHeadView(activity).clearAnimation();
                // Clearing first drops any animation still attached from an earlier flip before
                // the new one is set.
                SelectMagzineActivity.getGradientHeadView(activity).setAnimation(toMinMdAnim);
                SelectMagzineActivity.getGradientHeadView(activity).setVisibility(View.INVISIBLE);
            }
            if (SelectMagzineActivity.getTopBar(activity).getVisibility() != View.VISIBLE) {
                SelectMagzineActivity.getTopBar(activity).clearAnimation();
                SelectMagzineActivity.getTopBar(activity).setAnimation(toFullMdAnim);
                SelectMagzineActivity.getTopBar(activity).setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        // At offset 20 or more the gradient header slides in with the show animation and the top
        // bar leaves with the hide animation.
        if (SelectMagzineActivity.getGradientHeadView(activity).getVisibility() != View.VISIBLE) {
            SelectMagzineActivity.getGradientHeadView(activity).clearAnimation();
            SelectMagzineActivity.getGradientHeadView(activity).setAnimation(toFullMdAnim);
            SelectMagzineActivity.getGradientHeadView(activity).setVisibility(View.VISIBLE);
        }
        if (SelectMagzineActivity.getTopBar(activity).getVisibility() != View.INVISIBLE) {
            SelectMagzineActivity.getTopBar(activity).clearAnimation();
            SelectMagzineActivity.getTopBar(activity).setAnimation(toMinMdAnim);
            SelectMagzineActivity.getTopBar(activity).setVisibility(View.INVISIBLE);
        }
    }
}
