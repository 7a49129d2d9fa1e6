package com.lorvevio.photocollagemaker.picturecollage.collage.lib.sticker.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedList;
import java.util.List;

import unnamed.ScalableBitmap;
import unnamed.StickerEventListener;
import unnamed.StickerItem;
import unnamed.TransformPanel;

/**
 * The canvas the editors' stickers lie on, drawn in order (the last on top); the last added or
 * selected one is the current sticker.
 */
public class StickerCanvasView extends View {

    public List<StickerItem> stickers = new LinkedList<>();
    public StickerItem currentSticker;
    public boolean touchResult;

    public StickerCanvasView(Context context) {
        super(context);
    }

    public StickerCanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addSticker(ScalableBitmap source, Matrix rotate, Matrix translate, Matrix scale) {
        StickerItem item = new StickerItem(source);
        item.postConcatB(rotate);
        item.postConcatA(translate);
        item.postConcatC(scale);
        stickers.add(item);
        currentSticker = item;
        invalidate();
    }

    public List<StickerItem> getStickers() {
        return stickers;
    }

    public int getStickersCount() {
        return stickers.size();
    }

    public ScalableBitmap getCurRemoveSticker() {
        return currentSticker == null ? null : currentSticker.getSource();
    }

    public void resizeCurrentSticker(int width, int height) {
        if (currentSticker != null) {
            currentSticker.width = width;
            currentSticker.height = height;
            invalidate();
        }
    }

    public void setTouchResult(boolean touchResult) {
        this.touchResult = touchResult;
    }

    @Override
    public void onDraw(Canvas canvas) {
        for (StickerItem item : stickers) {
            item.draw(canvas);
        }
    }

    public StickerEventListener stickerCallBack;
    public TransformPanel imageTransformPanel;

    public void initCanvas() {
        imageTransformPanel = new TransformPanel();
    }

    public void setStickerCallBack(StickerEventListener stickerCallBack) {
        this.stickerCallBack = stickerCallBack;
    }

    public TransformPanel getImageTransformPanel() {
        return imageTransformPanel;
    }

    public void removeCurSticker() {
        stickers.remove(currentSticker);
        currentSticker = stickers.isEmpty() ? null : stickers.get(stickers.size() - 1);
        invalidate();
    }

    public void refreshCanvas() {
        invalidate();
    }

    /** Brings the current sticker to the top. */
    public void selectCurSticker() {
        if (currentSticker != null && stickers.remove(currentSticker)) {
            stickers.add(currentSticker);
        }
        invalidate();
    }

    /** Puts a re-rendered bitmap back on the current sticker, keeping its place. */
    public void restoreSticker(Matrix matrix, Bitmap bitmap) {
        if (currentSticker != null && bitmap != null && currentSticker.getSource().getBitmap() != bitmap) {
            currentSticker.getSource().setBitmap(bitmap);
        }
        invalidate();
    }

    /** The stickers drawn over a transparent bitmap of this view's size. */
    public Bitmap getResultBitmap() {
        Bitmap result = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        onDraw(new Canvas(result));
        return result;
    }
}
