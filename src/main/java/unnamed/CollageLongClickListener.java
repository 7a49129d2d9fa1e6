package unnamed;

import android.view.View;

public class CollageLongClickListener implements View.OnLongClickListener {
    public final ImageItem owner;
    
    public CollageLongClickListener(final ImageItem owner) {
        this.owner = owner;
    }
    
    @Override
    public boolean onLongClick(View v) {
        // With more than one pointer down the count is reset to 0 instead of starting a long press.
        if (ImageItem.pointerCountOf(this.owner) > 1) {
            ImageItem.setPointerCountOf(this.owner, 0);
        } else if (ImageItem.getLayoutPuzzle(this.owner) != null) {
            ImageItem.getLayoutPuzzle(this.owner).setLongPressed(true);
            ImageItem.getLayoutPuzzle(this.owner).onLongPressed(this.owner);
        }
        // Returns false, so the long click is not reported as consumed.
        return false;
    }
}
