/*
 * A bitmap sticker made from a text drawer. refresh measures the drawer's bounds, renders it into
 * a new bitmap of that size, swaps that bitmap in and recycles the old one. Size and transform
 * come from the ScalableBitmap base.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * A sticker whose bitmap is its text drawer rendered at its measured size.
 */
public class TextSticker extends ScalableBitmap {

    public TextDrawer textData;
    public boolean selected;

    public TextSticker(TextDrawer textData, int maxSize) {
        super(maxSize);
        this.textData = textData;
        // Runs in the constructor, so the drawer must be non-null and able to measure itself
        // before the sticker exists.
        refresh();
    }

    public TextDrawer getTextData() {
        return textData;
    }

    /**
     * Only swaps the drawer; the bitmap shows the old text until refresh runs.
     */
    public void setData(TextDrawer textData) {
        this.textData = textData;
    }

    /** Renders the drawer again, e.g. after its text or style changed. */
    public void refresh() {
        RectF bounds = textData.getDrawBounds();
        // Sizes round up and never go below 1x1; for example, bounds 120.3 wide and 0 high give a
        // 121x1 bitmap.
        Bitmap rendered = Bitmap.createBitmap(Math.max(1, (int) Math.ceil(bounds.width())),
                Math.max(1, (int) Math.ceil(bounds.height())), Bitmap.Config.ARGB_8888);
        // Offsetting by minus the bounds' corner puts the text's top-left at the bitmap origin;
        // bounds starting at (-5, -30) draw at (5, 30).
        textData.draw(new Canvas(rendered), -bounds.left, -bounds.top);
        Bitmap old = bitmap;
        setBitmap(rendered);
        // The old bitmap is recycled only after setBitmap, and not when it is the same object.
        if (old != null && old != bitmap) {
            old.recycle();
        }
    }

    public int getTextWidth() {
        return getScaledWidth();
    }

    public int getTextHeight() {
        return getScaledHeight();
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * The bitmap is recycled but the field still holds it, so the sticker must not be drawn
     * afterward.
     */
    public void release() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /** Renders the edited text again before the sticker is put back. */
    public void prepareForRestore() {
        refresh();
    }

    public Matrix getRestoreMatrix() {
        return matrix;
    }

    public Bitmap getRestoreBitmap() {
        return bitmap;
    }
}
