/*
 * Keeps the sticker menu's controls in step with its side drawer, reading and driving views
 * through the activity's static accessors. Opening slides the open-menu button out of sight,
 * refreshes the menu adapter and shows the top button only when the menu list is scrolled to the
 * bottom. Closing brings the button back, resets the sticker grid for the current sticker type and
 * reloads it.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.lorvevio.photocollagemaker.picturecollage.R;
import com.lorvevio.photocollagemaker.picturecollage.collage.newsticker.activity.StickerMenuActivity;

public class StickerDrawerListener implements DrawerLayout.DrawerListener {


    public final StickerMenuActivity activity;


    public StickerDrawerListener(StickerMenuActivity activity) {
        this.activity = activity;
    }

    /**
     * Drawer state and slide progress need no handling; only open and close do.
     */
    @Override
    public void onDrawerStateChanged(int state) {
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // Slides the button left by its own width over 200 ms.
        TranslateAnimation animation = new TranslateAnimation(0, -StickerMenuActivity.getOpenMenuButton(activity).getWidth(), 0, 0);
        animation.setDuration(200);
        StickerMenuActivity.getOpenMenuButton(activity).startAnimation(animation);

        FrameLayout openMenuButton = StickerMenuActivity.getOpenMenuButton(activity);
        // INVISIBLE rather than GONE, so the button keeps its place in the layout.
        openMenuButton.setVisibility(View.INVISIBLE);
        StickerMenuActivity.getMenuAdapter(activity).refresh();

        if (activity.isScrolledToBottom(StickerMenuActivity.getMenuList(activity))) {
            StickerMenuActivity.getTopButton(activity).setVisibility(View.VISIBLE);
        } else {
            StickerMenuActivity.getTopButton(activity).setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        // Made visible before the slide so the move from -width back to 0 is seen.
        StickerMenuActivity.getOpenMenuButton(activity).setVisibility(View.VISIBLE);
        TranslateAnimation animation = new TranslateAnimation(-StickerMenuActivity.getOpenMenuButton(activity).getWidth(), 0, 0, 0);
        animation.setDuration(200);
        StickerMenuActivity.getOpenMenuButton(activity).startAnimation(animation);
        StickerMenuActivity.getTopButton(activity).setVisibility(View.INVISIBLE);

        // Scrolls the grid back to its first item each time the drawer closes.
        StickerMenuActivity.getStickerGrid(activity).smoothScrollToPosition(0);
        // Add and delete controls exist only for DIY stickers; GONE frees their space for other
        // types.
        if (StickerMenuActivity.getStickerType(activity) == StickerType.DIY) {
            StickerMenuActivity.getAddDiyButton(activity).setVisibility(View.VISIBLE);
            StickerMenuActivity.getDeleteButton(activity).setVisibility(View.VISIBLE);
        } else {
            StickerMenuActivity.getAddDiyButton(activity).setVisibility(View.GONE);
            StickerMenuActivity.getDeleteButton(activity).setVisibility(View.GONE);
        }

        // Every case sets the same background and only the column count differs: 3 for WALL and
        // BACKGROUND, 2 for FRAME, 4 for BOTTOM and all other types.
        switch (StickerMenuActivity.getStickerType(activity)) {
            case WALL:
                activity.findViewById(R.id.frame).setBackgroundColor(Color.parseColor("#f4f4f4"));
                StickerMenuActivity.getStickerGrid(activity).setNumColumns(3);
                break;
            case BACKGROUND:
                activity.findViewById(R.id.frame).setBackgroundColor(Color.parseColor("#f4f4f4"));
                StickerMenuActivity.getStickerGrid(activity).setNumColumns(3);
                break;
            case FRAME:
                activity.findViewById(R.id.frame).setBackgroundColor(Color.parseColor("#f4f4f4"));
                StickerMenuActivity.getStickerGrid(activity).setNumColumns(2);
                break;
            case BOTTOM:
                activity.findViewById(R.id.frame).setBackgroundColor(Color.parseColor("#f4f4f4"));
                StickerMenuActivity.getStickerGrid(activity).setNumColumns(4);
                break;
            default:
                activity.findViewById(R.id.frame).setBackgroundColor(Color.parseColor("#f4f4f4"));
                StickerMenuActivity.getStickerGrid(activity).setNumColumns(4);
                break;
        }
        // An index of -1 loads the grid from index 0.
        if (StickerMenuActivity.getStickerIndex(activity) == -1) {
            StickerMenuActivity.getStickerAdapter(activity).updateGrid(0, StickerMenuActivity.getStickerType(activity));
        } else {
            StickerMenuActivity.getStickerAdapter(activity).updateGrid(StickerMenuActivity.getStickerIndex(activity), StickerMenuActivity.getStickerType(activity));

        }
        // Invalidated after updateGrid so the grid rebuilds its views from the new data.
        StickerMenuActivity.getStickerAdapter(activity).notifyDataSetInvalidated();
    }
}
