package unnamed;

import android.view.View;

public class CollageLongClickListener implements View.OnLongClickListener {
    public final PuzzleImageView owner;
    
    public CollageLongClickListener(final PuzzleImageView owner) {
        this.owner = owner;
    }
    
    @Override
    public boolean onLongClick(View v) {
        // A display mode above 1 is reset to 0 instead of starting a long press.
        if (PuzzleImageView.getDisplayMode(this.owner) > 1) {
            PuzzleImageView.setDisplayMode(this.owner, 0);
        } else if (PuzzleImageView.getLayoutPuzzle(this.owner) != null) {
            PuzzleImageView.getLayoutPuzzle(this.owner).setLongPressed(true);
            PuzzleImageView.getLayoutPuzzle(this.owner).onLongPressed(this.owner);
        }
        // Returns false, so the long click is not reported as consumed.
        return false;
    }
}
