/*
 * Wraps a CollageItemController that owns the stickers, their selection and the transform panel.
 * The view forwards size changes, drawing and touches to it, and exposes its item list so callers
 * can add, remove, reorder and render stickers. The renderer reports gestures back through the
 * listener interfaces this view implements, and each report goes on to the StickerEventListener,
 * or is dropped while none is set. A touch that starts with the panel visible remembers the
 * selected sticker, so that a release on that same sticker can be reported as an edit request.
 */
package com.lorvevio.photocollagemaker.picturecollage.collage.lib.sticker.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

import unnamed.CollageItemController;
import unnamed.CollageItemListener;
import unnamed.DeleteListener;
import unnamed.ItemPressListener;
import unnamed.ItemReleaseListener;
import unnamed.ScalableBitmap;
import unnamed.StickerEventListener;
import unnamed.StickerItem;
import unnamed.StickerTouchListener;
import unnamed.TiledBitmapDrawer;
import unnamed.TouchEndListener;
import unnamed.TransformPanel;

/**
 * The canvas the editors' stickers lie on, drawn in order (the last on top) by its renderer; the
 * last added or selected one is the current sticker. Touches go to the renderer, and its events
 * are handed on to the sticker callback.
 */
public class StickerCanvasView extends View implements CollageItemListener, DeleteListener, ItemPressListener,
        ItemReleaseListener, TouchEndListener, StickerTouchListener {

    /**
     * Both constructors create it in initCanvas, so it is never null once the view exists.
     */
    public CollageItemController renderer;
    public StickerEventListener callback;
    /**
     * When true, onTouchEvent claims every touch even if the renderer ignores it, so the view
     * keeps receiving the rest of the gesture.
     */
    public boolean touchResult;

    public StickerCanvasView(Context context) {
        super(context);
        initCanvas();
    }

    public StickerCanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initCanvas();
    }

    /**
     * Runs from the constructors before layout, so getWidth and getHeight are still 0 here;
     * onSizeChanged passes the real size later.
     */
    public void initCanvas() {
        renderer = new CollageItemController();
        renderer.enable();
        renderer.setListener(this);
        renderer.setCanvasSize(new TiledBitmapDrawer(null));
        renderer.setSelector(new TransformPanel(getContext()));
        renderer.resizeCanvas(getWidth(), getHeight());
    }

    public void setStickerCallBack(StickerEventListener callback) {
        this.callback = callback;
    }

    /** In use, a tapped sticker comes to the front; otherwise the layer order stays. */
    public void setUse(boolean use) {
        renderer.setLocked(!use);
    }

    /**
     * The three matrices are concatenated in the order rotate, move, scale, and that order matters
     * because matrix products do not commute. The new sticker becomes both the renderer's
     * selection and the panel's item, so it is the current sticker at once.
     */
    public void addSticker(ScalableBitmap source, Matrix rotate, Matrix translate, Matrix scale) {
        StickerItem item = new StickerItem(source);
        item.postConcatRotate(rotate);
        item.postConcatMove(translate);
        item.postConcatScale(scale);
        renderer.addItem(item);
        renderer.selectedItem = item;
        renderer.selector.setItem(item);
        renderer.setFirstDraw(true);
        invalidate();
    }

    public List<StickerItem> getStickers() {
        return renderer.getItems();
    }

    public int getStickersCount() {
        return renderer.getItemCount();
    }

    public CollageItemController getStickersRenderer() {
        return renderer;
    }

    public TransformPanel getImageTransformPanel() {
        return renderer.selector;
    }

    public ScalableBitmap getCurRemoveSticker() {
        return renderer.getSelectedContent();
    }

    public void removeCurSticker() {
        renderer.deleteSelected();
        invalidate();
    }

    /**
     * Neither this nor insertSticker invalidates, so a caller that changes the list must call
     * refreshCanvas before the change shows.
     */
    public void removeSticker(StickerItem item) {
        renderer.removeItem(item);
    }

    public void insertSticker(StickerItem item, int position) {
        renderer.insertItem(item, position);
    }

    public int indexOfSticker(StickerItem item) {
        return renderer.indexOf(item);
    }

    public void refreshCanvas() {
        invalidate();
    }

    /** Brings the current sticker to the top. */
    public void selectCurSticker() {
        // Removing and re-adding the item moves it to the end of the list, which is drawn last and
        // so lies on top. With no current sticker, only a redraw happens.
        StickerItem current = renderer.selector.getItem();
        if (current != null) {
            renderer.removeItem(current);
            renderer.addItem(current);
        }
        invalidate();
    }

    /** Puts a re-rendered bitmap back on the current sticker, keeping its place. */
    public void restoreSticker(Matrix matrix, Bitmap bitmap) {
        // The bitmap is replaced only when a sticker is selected, a bitmap is given and it is a
        // different object; the redraw happens in every case.
        ScalableBitmap current = renderer.getSelectedContent();
        if (current != null && bitmap != null && current.getBitmap() != bitmap) {
            current.setBitmap(bitmap);
        }
        invalidate();
    }

    public void refreshStickers() {
        renderer.setFirstDraw(true);
        invalidate();
    }

    public void resizeCurrentSticker(int width, int height) {
        renderer.resizeSelected(width, height);
        invalidate();
    }

    public Bitmap getResultBitmap() {
        return renderer.renderToBitmap();
    }

    public void setPanelVisible(boolean visible) {
        renderer.selector.visible = visible;
    }

    public boolean getPanelVisible() {
        return renderer.selector.visible;
    }

    public void setTouchResult(boolean touchResult) {
        this.touchResult = touchResult;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The renderer saw a size of 0 by 0 at construction, so both the new size and the
        // first-draw flag are passed to it here.
        renderer.resizeCanvas(w, h);
        renderer.setFirstDraw(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        renderer.drawContent(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The selection is recorded only at the start of a gesture and only while the panel is
            // visible. A release therefore matches it only when that sticker was already selected
            // and shown as such; otherwise the field holds null.
            selectedAtDown = getPanelVisible() ? renderer.getSelectedContent() : null;
        }
        boolean handled = renderer.handleTouch(event);
        invalidate();
        return handled || touchResult;
    }

    @Override
    public void onTransformStart() {
        // This and onItemPressed both report a drag start, and onTouchEnded and
        // onStickerGestureEnd both report its end, so the callback cannot tell which source fired.
        if (callback != null) callback.onStickerDragStart();
    }

    @Override
    public void onEmptyTap() {
        if (callback != null) callback.onAllStickersDeselected();
    }

    @Override
    public void onItemSelected(ScalableBitmap source) {
        if (callback != null) callback.onStickerSelected(source);
    }

    @Override
    public void onDoubleTap() {
        if (callback != null) callback.onStickerDoubleTapped(renderer.getSelectedContent());
    }

    @Override
    public void onDeleteHandleTapped() {
        if (callback != null) callback.onSelectionCleared();
    }

    @Override
    public void onItemPressed() {
        if (callback != null) callback.onStickerDragStart();
    }

    /** A tap on the sticker that was already selected asks to edit it. */
    @Override
    public void onItemReleased(ScalableBitmap source) {
        // The sticker is compared by identity with the content recorded at ACTION_DOWN in
        // onTouchEvent.
        if (callback != null && source == selectedAtDown) callback.onStickerEditRequested();
    }

    public ScalableBitmap selectedAtDown;

    @Override
    public void onTouchEnded() {
        if (callback != null) callback.onStickerDragEnd();
    }

    @Override
    public void onStickerTouched(StickerItem item) {
        if (callback != null) callback.onStickerItemSelected(item);
    }

    @Override
    public void onStickerGestureEnd() {
        if (callback != null) callback.onStickerDragEnd();
    }
}
