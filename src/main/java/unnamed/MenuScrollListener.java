/*
 * On every scroll event of the category list, shows or hides the top button by asking the activity
 * whether the list has reached its bottom.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvevio.photocollagemaker.picturecollage.collage.newsticker.activity.StickerMenuActivity;

/** Shows the back-to-top button once the category list is scrolled to its end. */
public class MenuScrollListener extends RecyclerView.OnScrollListener {
    public final StickerMenuActivity activity;

    public MenuScrollListener(StickerMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // INVISIBLE keeps the button's space in the layout, so showing it does not move other
        // views.
        StickerMenuActivity.getTopButton(activity).setVisibility(activity.isScrolledToBottom(recyclerView) ? View.VISIBLE : View.INVISIBLE);
    }
}
