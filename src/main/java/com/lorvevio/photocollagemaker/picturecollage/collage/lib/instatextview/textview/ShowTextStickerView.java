/*
 * Holds the text panel's link to a StickerCanvasView. addTextDrawer wraps a drawer in a
 * TextSticker centred on the canvas, and refresh re-renders the current text sticker and resizes
 * it. When this view's size changes, a bounds task is posted, and later clamp tasks use the stored
 * last rect and size to fit stickers into the new bounds. Most methods need setStickerCanvasView
 * called first.
 */
package com.lorvevio.photocollagemaker.picturecollage.collage.lib.instatextview.textview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.collage.lib.sticker.view.StickerCanvasView;

import unnamed.DisplayUtil;
import unnamed.StickerClampTask;
import unnamed.StickerInvalidateTask;
import unnamed.TextDrawer;
import unnamed.TextSticker;
import unnamed.TextStickerBoundsTask;

/**
 * Bridge from the text panel to an editor's sticker canvas: finished texts become text stickers
 * on it, and an edited one is rendered again.
 */
public class ShowTextStickerView extends View {

    public StickerCanvasView stickerSurface;
    public Handler handler = new Handler();
    public RectF lastRect;
    public float lastWidth;
    public float lastHeight;

    public ShowTextStickerView(Context context) {
        super(context);
    }

    public void setStickerCanvasView(StickerCanvasView stickerSurface) {
        this.stickerSurface = stickerSurface;
    }

    public void setIsTouchResult(boolean touchResult) {
        // No null check: the surface must be set first.
        stickerSurface.setTouchResult(touchResult);
    }

    public void setSurfaceVisibility(int visibility) {
        if (stickerSurface != null) {
            stickerSurface.setVisibility(visibility);
        }
    }

    /** Puts the drawer on the canvas as a new text sticker, centred, and makes it current. */
    public void addTextDrawer(TextDrawer textDrawer) {
        // The sticker is given the screen width as its width argument.
        TextSticker sticker = new TextSticker(textDrawer, DisplayUtil.getScreenWidth(getContext()));
        Matrix translate = new Matrix();
        // Centres the sticker: on a 1080x1920 surface, a 400x100 text is moved to (340, 910).
        translate.setTranslate((stickerSurface.getWidth() - sticker.getTextWidth()) / 2f,
                (stickerSurface.getHeight() - sticker.getTextHeight()) / 2f);
        stickerSurface.addSticker(sticker, new Matrix(), translate, new Matrix());
    }

    /** Renders the current text sticker again and resizes it to its new text. */
    public void refresh() {
        TextSticker sticker = getEditor(this);
        if (sticker != null) {
            // Runs the render task at once, not posted, so the text size read next is already the
            // new one.
            new StickerInvalidateTask(this, sticker).run();
            stickerSurface.resizeCurrentSticker(sticker.getTextWidth(), sticker.getTextHeight());
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Posted so the task runs after this size change has been handled.
        handler.post(new TextStickerBoundsTask(this, new RectF(0, 0, w, h)));
    }

    public static TextSticker getEditor(ShowTextStickerView view) {
        // Null when there is no surface or when the current sticker is not a text sticker.
        if (view.stickerSurface != null && view.stickerSurface.getCurRemoveSticker() instanceof TextSticker) {
            return (TextSticker) view.stickerSurface.getCurRemoveSticker();
        }
        return null;
    }

    /** Keeps the stickers inside new bounds, scaled from the last ones. */
    public static void applyTextBounds(ShowTextStickerView view, RectF bounds) {
        view.handler.post(new StickerClampTask(view, bounds));
    }

    public static float getLastWidth(ShowTextStickerView view) {
        return view.lastWidth;
    }

    public static float getLastHeight(ShowTextStickerView view) {
        return view.lastHeight;
    }

    public static void setLastRect(ShowTextStickerView view, RectF rect) {
        view.lastRect = rect;
    }

    public static void setLastWidth(ShowTextStickerView view, float width) {
        view.lastWidth = width;
    }

    public static void setLastHeight(ShowTextStickerView view, float height) {
        view.lastHeight = height;
    }
}
