package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvevio.photocollagemaker.picturecollage.R;
import com.lorvevio.photocollagemaker.picturecollage.activity.SelectMagzineActivity;

public class MagazineScrollListener extends RecyclerView.OnScrollListener {

    public final SelectMagzineActivity activity;
    public int scrollOffset = 0;

    public MagazineScrollListener(SelectMagzineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);
        if (SelectMagzineActivity.isScrollFlagSet(activity) && i == 0) {
            SelectMagzineActivity.setScrollFlag(activity, false);
        }
    }

    // Near the top (offset below 20) the top header is shown, otherwise the scrolled header.
    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        super.onScrolled(recyclerView, i, i2);
        scrollOffset = SelectMagzineActivity.getRecyclerView(activity).computeVerticalScrollOffset();
        Animation toFullMdAnim = AnimationUtils.loadAnimation(activity, R.anim.show_magzine_top_anim);
        Animation toMinMdAnim = AnimationUtils.loadAnimation(activity, R.anim.hide_magzine_top_anim);
        if (scrollOffset < 20) {
            if (SelectMagzineActivity.getScrolledHeader(activity).getVisibility() != View.INVISIBLE) {
                SelectMagzineActivity.getScrolledHeader(activity).clearAnimation();
                SelectMagzineActivity.getScrolledHeader(activity).setAnimation(toMinMdAnim);
                SelectMagzineActivity.getScrolledHeader(activity).setVisibility(View.INVISIBLE);
            }
            if (SelectMagzineActivity.getTopHeader(activity).getVisibility() != View.VISIBLE) {
                SelectMagzineActivity.getTopHeader(activity).clearAnimation();
                SelectMagzineActivity.getTopHeader(activity).setAnimation(toFullMdAnim);
                SelectMagzineActivity.getTopHeader(activity).setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        if (SelectMagzineActivity.getScrolledHeader(activity).getVisibility() != View.VISIBLE) {
            SelectMagzineActivity.getScrolledHeader(activity).clearAnimation();
            SelectMagzineActivity.getScrolledHeader(activity).setAnimation(toFullMdAnim);
            SelectMagzineActivity.getScrolledHeader(activity).setVisibility(View.VISIBLE);
        }
        if (SelectMagzineActivity.getTopHeader(activity).getVisibility() != View.INVISIBLE) {
            SelectMagzineActivity.getTopHeader(activity).clearAnimation();
            SelectMagzineActivity.getTopHeader(activity).setAnimation(toMinMdAnim);
            SelectMagzineActivity.getTopHeader(activity).setVisibility(View.INVISIBLE);
        }
    }
}
