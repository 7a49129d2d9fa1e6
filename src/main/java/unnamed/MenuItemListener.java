/*
 * Stores the clicked category and its row position on the sticker menu activity, then closes every
 * drawer of its content drawer layout.
 */
package unnamed;

import com.lorvevio.photocollagemaker.picturecollage.collage.newsticker.activity.StickerMenuActivity;

/** Switches the sticker menu to the clicked category; the grid follows when the drawer closes. */
public class MenuItemListener implements MenuAdapter.ItemListener {
    public final StickerMenuActivity activity;

    public MenuItemListener(StickerMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(StickerType item, int position) {
        // Both fields are set before the drawers start to close.
        activity.stickerType = item;
        activity.stickerIndex = position;
        activity.contentDrawer.closeDrawers();
    }
}
