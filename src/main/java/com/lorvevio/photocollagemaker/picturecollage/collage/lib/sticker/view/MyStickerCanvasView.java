/*
 * Gives the sticker canvas a second class name; both constructors pass straight to
 * StickerCanvasView, which builds its renderer in either case.
 */
package com.lorvevio.photocollagemaker.picturecollage.collage.lib.sticker.view;

import android.content.Context;
import android.util.AttributeSet;

/** The sticker canvas as the editors' layouts name it. */
public class MyStickerCanvasView extends StickerCanvasView {

    public MyStickerCanvasView(Context context) {
        super(context);
    }

    public MyStickerCanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
