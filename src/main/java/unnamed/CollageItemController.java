/*
 * Keeps an ordered list of sticker items, draws them over a background with a selection panel and
 * overlay, and routes touches to them. List order is paint order, so hit tests walk backwards to
 * find the topmost visible item under a point. A touch-down tests the selector's rotate, scale and
 * delete handles first, then selects the item under the finger or clears the selection. It
 * notifies whichever callback interfaces the single listener implements. handleTouch dereferences
 * the selector on every path, so setSelector must come first.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.LinkedList;
import java.util.List;

public class CollageItemController implements CanvasItem {
    /**
     * Index 0 is drawn first and lies underneath; later items cover it and win hit tests.
     */
    public List<StickerItem> items = new LinkedList();
    /**
     * May be null; the optional callbacks are found by instanceof checks on this one object.
     */
    public CollageItemListener listener;
    public StickerItem selectedItem;
    public TransformPanel selector;
    public TiledBitmapDrawer canvasSize;
    public BitmapDrawable overlay;
    /**
     * Starts false, and drawContent paints nothing at all until enable is called.
     */
    public boolean enabled;
    public boolean locked;
    /**
     * While true, drawContent leaves every source's enabled flag as it is; it is cleared after the
     * first pass over the items, and setFirstDraw can raise it again.
     */
    public boolean firstDraw = true;
    public GestureDetector gestureDetector;

    public static CollageItemListener getListener(CollageItemController controller) {
        return controller.listener;
    }

    public static boolean isLocked(CollageItemController controller) {
        return controller.locked;
    }

    public int getItemCount() {
        return this.items.size();
    }

    public int indexOf(StickerItem item) {
        return this.items.indexOf(item);
    }

    /**
     * Renders at the canvas's maximum size offscreen. The selector is marked invisible first and
     * stays hidden after the call. Returns null when every allocation attempt fails.
     */
    public Bitmap renderToBitmap() {
        if (this.selector != null && this.selector.visible) {
            this.selector.visible = false;
        }
        int canvasWidth = this.canvasSize.getMaxWidth();
        int canvasHeight = this.canvasSize.getMaxHeight();
        // Scale from the displayed size to the output size. For example, a max of 2000x1500 shown
        // at 1000x750 gives 2.0 on both axes; a smaller bitmap made below scales down with it.
        float scaleX = ((float) canvasWidth) / this.canvasSize.getWidth();
        float scaleY = ((float) canvasHeight) / this.canvasSize.getHeight();
        Bitmap bitmap = null;
        // Retry with smaller sizes and a cheaper config when memory runs out
        try {
            bitmap = Bitmap.createBitmap(canvasWidth, canvasHeight, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            try {
                bitmap = Bitmap.createBitmap(canvasWidth / 2, canvasHeight / 2, Bitmap.Config.ARGB_8888);
            } catch (OutOfMemoryError e2) {
                try {
                    // The last two attempts also switch to ARGB_4444, which halves the bytes per
                    // pixel.
                    bitmap = Bitmap.createBitmap(canvasWidth / 4, canvasHeight / 4, Bitmap.Config.ARGB_4444);
                } catch (OutOfMemoryError e3) {
                    try {
                        bitmap = Bitmap.createBitmap(canvasWidth / 8, canvasHeight / 8, Bitmap.Config.ARGB_4444);
                    } catch (OutOfMemoryError e4) {
                    }
                }
            }
        }
        if (bitmap != null) {
            Canvas canvas = new Canvas(bitmap);
            // Worked case: max 2000 shown at 1000 gives scaleX 2.0; if the 1000-wide fallback was
            // made, 2.0 * 1000 / 2000 gives 1.0, so the whole collage still fits.
            canvas.scale(scaleX * bitmap.getWidth() / canvasWidth, scaleY * bitmap.getHeight() / canvasHeight);
            drawContent(canvas);
        }
        return bitmap;
    }

    public List<StickerItem> getItems() {
        return this.items;
    }

    /**
     * Reads the selector's item, which can differ from selectedItem; null when the selector holds
     * none.
     */
    public ScalableBitmap getSelectedContent() {
        StickerItem selected = this.selector.getItem();
        if (selected != null) {
            return selected.getSource();
        }
        return null;
    }

    public StickerItem getSelectedItem() {
        return this.selectedItem;
    }

    /**
     * Walks from last to first so the topmost visible item holding the point wins. Selection and
     * listener are left untouched, and the result is null when nothing is hit.
     */
    public StickerItem findItemAt(float x, float y) {
        for (int i = getItemCount() - 1; i >= 0; i--) {
            StickerItem item = this.items.get(i);
            if (item.visible && item.containsPoint(x, y)) {
                return item;
            }
        }
        return null;
    }

    public void clearSelection() {
        if (this.selector != null) {
            this.selector.visible = false;
        }
    }

    /**
     * Acts on the selector's item, not selectedItem; sources that report a fixed size keep their
     * size.
     */
    public void resizeSelected(int width, int height) {
        StickerItem selected = this.selector.getItem();
        if (selected != null && !selected.getSource().isFixedSize()) {
            selected.width = width;
            selected.height = height;
        }
    }

    public void setListener(CollageItemListener listener) {
        this.listener = listener;
    }

    /**
     * Layers go background, items by index, selector, then overlay, so each covers the one before.
     */
    public void drawContent(Canvas canvas) {
        if (this.enabled) {
            if (this.canvasSize != null) {
                this.canvasSize.draw(canvas);
            }
            if (this.items != null) {
                for (int i = 0; i < this.items.size(); i++) {
                    // After the first frame only the selected item's source is flagged enabled.
                    // For a MaskedImageItem source this flag decides whether its matrix, clip,
                    // border and shadow geometry are rebuilt or the cached ones are drawn again.
                    if (!this.firstDraw) {
                        if (this.items.get(i) == this.selectedItem) {
                            this.items.get(i).getSource().enabled = true;
                        } else {
                            this.items.get(i).getSource().enabled = false;
                        }
                    }
                    this.items.get(i).draw(canvas);
                }
                this.firstDraw = false;
            }
            if (this.selector != null) {
                this.selector.draw(canvas);
            }
            if (this.overlay != null) {
                this.overlay.draw(canvas);
            }
        }
    }

    /**
     * Appending puts the new item on top in both drawing and hit tests.
     */
    public void addItem(StickerItem item) {
        ((LinkedList) this.items).addLast(item);
    }

    /**
     * position follows List.add: 0 puts the item at the bottom, and a position past the size
     * throws IndexOutOfBoundsException.
     */
    public void insertItem(StickerItem item, int position) {
        this.items.add(position, item);
    }

    public void setCanvasSize(TiledBitmapDrawer cs) {
        this.canvasSize = cs;
    }

    /**
     * The gesture detector is made only once, from the first selector's context; later selectors
     * reuse it.
     */
    public void setSelector(TransformPanel selector) {
        this.selector = selector;
        if (this.gestureDetector == null) {
            this.gestureDetector = new GestureDetector(this.selector.getContext(), new HostGestureListener(this));
        }
    }

    public void setFirstDraw(boolean firstDraw) {
        this.firstDraw = firstDraw;
    }

    public boolean handleTouch(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Handles are tested before items so a tap on a handle keeps the current selection.
            // These three branches return early and skip the gesture detector.
            if (this.selector.hitRotate((int) event.getX(), (int) event.getY())) {
                return this.selector.onTouchEvent(event);
            }
            if (this.selector.hitScale((int) event.getX(), (int) event.getY())) {
                if (this.listener != null) {
                    this.listener.onTransformStart();
                }
                return this.selector.onTouchEvent(event);
            } else if (this.selector.hitDelete((int) event.getX(), (int) event.getY())) {
                if (this.listener != null && (this.listener instanceof DeleteListener)) {
                    ((DeleteListener) this.listener).onDeleteHandleTapped();
                }
                return this.selector.onTouchEvent(event);
            } else {
                // A tap off every handle reselects: the topmost item under the finger becomes
                // selected and shown. Otherwise the selection is cleared and onEmptyTap fires.
                StickerItem sourceItem = findItemAt(event.getX(), event.getY());
                if (sourceItem != null) {
                    this.selector.visible = true;
                    this.selectedItem = sourceItem;
                    this.selector.setItem(sourceItem);
                    if (this.listener instanceof ItemPressListener) {
                        ((ItemPressListener) this.listener).onItemPressed();
                    }
                } else {
                    this.selector.setItem(null);
                    this.selectedItem = null;
                    if (this.listener != null) {
                        this.listener.onEmptyTap();
                    }
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP && this.listener != null) {
            StickerItem p = findItemAt(event.getX(), event.getY());
            if (p != null && this.listener instanceof ItemReleaseListener) {
                ((ItemReleaseListener) this.listener).onItemReleased(p.getSource());
            }
            if (this.listener instanceof TouchEndListener) {
                ((TouchEndListener) this.listener).onTouchEnded();
            }
        }
        // Non-handle touch-downs and every other action reach both the gesture detector and the
        // selector.
        if (this.gestureDetector != null) {
            this.gestureDetector.onTouchEvent(event);
        }
        return this.selector.onTouchEvent(event);
    }

    public void resizeCanvas(int width, int height) {
        if (this.canvasSize != null) {
            this.canvasSize.setWidth(width);
            this.canvasSize.setHeight(height);
        }
    }

    public void removeItem(StickerItem item) {
        this.items.remove(item);
    }

    /**
     * Counts items whose source does not report full size; returns 0 for a null or empty list.
     */
    public int countUnlocked() {
        int count = 0;
        if (this.items == null || this.items.size() <= 0) {
            return 0;
        }
        for (int i = 0; i < this.items.size(); i++) {
            if (!this.items.get(i).getSource().isFullSize()) {
                count++;
            }
        }
        return count;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void disable() {
        this.enabled = false;
    }

    public void enable() {
        this.enabled = true;
    }

    /**
     * Same topmost-first hit test as findItemAt, but it reports the hit's source to
     * onItemSelected. The selection itself is not changed.
     */
    public StickerItem selectItemAt(float x, float y) {
        for (int i = getItemCount() - 1; i >= 0; i--) {
            StickerItem item = this.items.get(i);
            if (item.visible && item.containsPoint(x, y)) {
                if (this.listener == null) {
                    return item;
                }
                this.listener.onItemSelected(item.getSource());
                return item;
            }
        }
        return null;
    }

    public void clearItems() {
        this.items.clear();
    }

    /**
     * Removes the selector's item and detaches it from the selector; the selectedItem field is not
     * touched here.
     */
    public void deleteSelected() {
        StickerItem selected = this.selector.getItem();
        if (selected != null) {
            this.items.remove(selected);
            this.selector.setItem(null);
        }
    }
}
