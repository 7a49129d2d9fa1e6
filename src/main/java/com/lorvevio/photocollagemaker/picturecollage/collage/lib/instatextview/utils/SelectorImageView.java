/*
 * Swaps an ImageView between a normal and a pressed bitmap loaded from assets. The paths must be
 * set before loadImages, which frees any earlier pair first. showImage decides the image from the
 * selected state and from the touched flag that onTouchEvent keeps, and releaseImages recycles
 * both bitmaps.
 */
package com.lorvevio.photocollagemaker.picturecollage.collage.lib.instatextview.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import unnamed.BitmapAssetUtil;

/**
 * An image button with two asset images: the pressed one shows while it is selected, or while
 * it is touched when the touch flag is on.
 */
public class SelectorImageView extends ImageView {

    public String imgPath;
    public String imgPressedPath;
    public Bitmap image;
    public Bitmap pressedImage;
    public boolean touchFlag = true;
    /**
     * True only while the latest event was a down or a move.
     */
    public boolean touched;

    public SelectorImageView(Context context) {
        super(context);
    }

    public SelectorImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setImgPressedPath(String imgPressedPath) {
        this.imgPressedPath = imgPressedPath;
    }

    public void setTouchFlag(boolean touchFlag) {
        this.touchFlag = touchFlag;
    }

    public void loadImages() {
        releaseImages();
        image = BitmapAssetUtil.loadBitmap(getResources(), imgPath);
        pressedImage = BitmapAssetUtil.loadBitmap(getResources(), imgPressedPath);
        showImage();
    }

    public void releaseImages() {
        // Detached before recycling, so the view never draws a recycled bitmap.
        setImageBitmap(null);
        if (image != null) {
            image.recycle();
        }
        // When both fields hold the same bitmap, it is recycled only once.
        if (pressedImage != null && pressedImage != image) {
            pressedImage.recycle();
        }
        image = pressedImage = null;
    }

    public void showImage() {
        // Pressed when selected, or when touched with touchFlag on; otherwise normal.
        setImageBitmap(isSelected() || (touchFlag && touched) ? pressedImage : image);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        showImage();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Up and cancel clear the flag, so the normal image returns when the finger lifts.
        touched = event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE;
        showImage();
        return super.onTouchEvent(event);
    }
}
