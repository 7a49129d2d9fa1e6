/*
 * Layers a background image view under a sticker canvas, both inflated from layout_scrap, and
 * manages the stickers placed on that canvas: masked photo pieces, plain bitmaps and text. The
 * view registers itself as the canvas's StickerEventListener. It tracks the last selected sticker
 * of each kind plus the current StickerItem, and forwards selection events to an optional
 * OnScrapActionListener. New photo pieces are copied into a fresh ARGB_8888 bitmap, recycling the
 * input, and placed through separate rotate, translate and scale matrices taken either from a
 * position on a 1000-unit grid or from an existing sticker's matrices when it is replaced. Style
 * setters for corner radius, border and shadow update every masked item, call setFirstDraw(true)
 * on the renderer and invalidate, while createSafeBitmap flattens background and stickers into one
 * bitmap, shrinking it when memory runs out.
 */
package com.lorvevio.photocollagemaker.picturecollage.collage.scrapbook.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.lorvevio.photocollagemaker.picturecollage.R;
import com.lorvevio.photocollagemaker.picturecollage.collage.lib.sticker.view.MyStickerCanvasView;
import com.lorvevio.photocollagemaker.picturecollage.collage.lib.sticker.view.StickerCanvasView;
import com.lorvevio.photocollagemaker.picturecollage.collage.lib.view.image.IgnoreRecycleImageView;

import java.util.List;

import unnamed.BitmapRecycler;
import unnamed.DisplayUtil;
import unnamed.FlippableBitmap;
import unnamed.MaskedImageItem;
import unnamed.ScalableBitmap;
import unnamed.ScrapInvalidateRunnable;
import unnamed.ScrapTouchResetTask;
import unnamed.StickerViewSelectTask;
import unnamed.StickerEventListener;
import unnamed.StickerItem;
import unnamed.TextSticker;
import unnamed.TransformPanel;

/**
 * //储存比例目前用一个固定值 1000
 */
public class ScrapView extends FrameLayout implements StickerEventListener {

    /**
     * Bottom layer from the inflated layout; createSafeBitmap casts its drawable to
     * BitmapDrawable, so a bitmap must be set through setBgBitmap or setBgResource before
     * exporting.
     */
    public IgnoreRecycleImageView bgImageView;

    /**
     * Canvas that holds every StickerItem; most methods here use it without a null check, so they
     * rely on initView having found it during construction.
     */
    public MyStickerCanvasView stickerView;

    /**
     * Last MaskedImageItem seen by onStickerSelected, compared with the next one to choose between
     * onStickerReselected and onStickerChanged; onSelectionCleared and clearSelections set it back
     * to null.
     */
    public MaskedImageItem scrapSticker;

    /**
     * Last FlippableBitmap seen by onStickerSelected, used for the same reselect-or-change test as
     * scrapSticker.
     */
    public FlippableBitmap bitmapSticker;

    /**
     * Last TextSticker seen by onStickerSelected; refreshTextSticker resizes it and
     * onSelectionCleared releases it.
     */
    public TextSticker textSticker;

    /**
     * Set by onStickerItemSelected and set to null on deselection or removal; the rotate, flip,
     * replace, layer-order and getter methods act only on this item and skip their work when it is
     * null.
     */
    public StickerItem currentSticker;

    /**
     * True only when the most recent onStickerSelected call received a MaskedImageItem;
     * FlippableBitmap and TextSticker selections set it to false.
     */
    public boolean scrapSelected = false;

    public StickerCanvasView getSurfaceView() {
        return stickerView;
    }

    public static MyStickerCanvasView stickerViewOf(ScrapView view) {
        return view.stickerView;
    }

    /**
     * Callbacks raised from the sticker events below; every call site checks the listener for null
     * first, so registering one is optional.
     */
    public interface OnScrapActionListener {

        void onStickerChanged(ScalableBitmap sticker);

        void onStickerReselected();

        void onStickersCleared();

        void onTextEditRequested();
    }

    public OnScrapActionListener listener;

    /**
     * Stores the single OnScrapActionListener; a later call replaces the earlier listener.
     */
    public void setOnDoubleClickListener(OnScrapActionListener listener) {
        this.listener = listener;
    }

    public ScrapView(Context context) {
        this(context , null);
    }

    public ScrapView(Context context , AttributeSet attrs)
    {
        this(context, attrs,0);
    }

    /**
     * The two shorter constructors delegate here, so initView runs exactly once per instance
     * whichever constructor is used.
     */
    public ScrapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    @Override
    public void onStickerDragStart() {
    }

    @Override
    public void onStickerDragEnd() {

    }

    /**
     * For each sticker kind, an incoming sticker equal to the one remembered for that kind is
     * reported as reselected and any other sticker as changed. If none of the three kinds has been
     * remembered yet, the sticker is stored first, so the very first selection is reported as a
     * reselection. The MaskedImageItem and FlippableBitmap tests are exclusive, while the
     * TextSticker test is a separate if.
     */
    @Override
    public void onStickerSelected(ScalableBitmap sticker) {
        if (sticker instanceof MaskedImageItem) {
            scrapSelected = true;
            if (scrapSticker == null && bitmapSticker == null && textSticker == null)
                scrapSticker = (MaskedImageItem) sticker;
            if (listener != null && scrapSticker == (MaskedImageItem) sticker) {
                listener.onStickerReselected();
            } else if (listener != null) {
                listener.onStickerChanged(sticker);
            }
            scrapSticker = (MaskedImageItem) sticker;

        } else if (sticker instanceof FlippableBitmap) {
            scrapSelected = false;
            if (scrapSticker == null && bitmapSticker == null && textSticker == null)
                bitmapSticker = (FlippableBitmap) sticker;

            if (listener != null && bitmapSticker == (FlippableBitmap) sticker) {
                listener.onStickerReselected();
            } else if (listener != null) {
                listener.onStickerChanged(sticker);
            }
            bitmapSticker = (FlippableBitmap) sticker;
        }
        if (sticker instanceof TextSticker) {
            scrapSelected = false;
            if (scrapSticker == null && bitmapSticker == null && textSticker == null)
                textSticker = (TextSticker) sticker;
            if (listener != null && textSticker == (TextSticker) sticker) {
                listener.onStickerReselected();
            } else if (listener != null) {
                listener.onStickerChanged(sticker);
            }
            textSticker = (TextSticker) sticker;

        }

    }

    /**
     * Assumes a non-null item, because getSource is called on it whenever a listener is
     * registered.
     */
    @Override
    public void onStickerItemSelected(StickerItem stickerItem) {
        this.currentSticker = stickerItem;
        if (listener != null) {
            listener.onStickerChanged(stickerItem.getSource());
        }
    }

    /**
     * Runs only while the canvas panel is visible; otherwise the call is ignored and no listener
     * callback fires.
     */
    @Override
    public void onSelectionCleared() {
        if(stickerView.getPanelVisible()) {

            // A masked or plain bitmap sticker returned here is removed from the canvas at once,
            // and currentSticker is set to null because it may point at the removed item.
            ScalableBitmap sticker = stickerView.getCurRemoveSticker();
            if (sticker instanceof MaskedImageItem) {
                scrapSticker = (MaskedImageItem) sticker;
                stickerView.removeCurSticker();
                currentSticker = null;
            }
            if (sticker instanceof FlippableBitmap) {
                bitmapSticker = (FlippableBitmap) sticker;
                stickerView.removeCurSticker();
                currentSticker = null;
            }

            // Both fields end up null whatever the branches above assigned, so the next selection
            // of either kind is compared against nothing.
            bitmapSticker = null;
            scrapSticker = null;

            for (StickerItem item : stickerView.getStickers()) {
                if (item.getSource() instanceof MaskedImageItem) {
                    ((MaskedImageItem) item.getSource()).setOutlined(false);
                }
            }
            for (StickerItem item : stickerView.getStickers()) {
                if (item.getSource() instanceof FlippableBitmap) {
                    ((FlippableBitmap) item.getSource()).setFlipped(false);
                }
            }
            // A text sticker is released before removal, and a different remembered text sticker
            // is released too, so both are released only when they differ.
            if (sticker instanceof TextSticker) {
                if (sticker != null) {
                    ((TextSticker) sticker).release();
                }
                if (textSticker != null && textSticker != sticker) {
                    textSticker.release();
                }
                textSticker = null;
                stickerView.removeCurSticker();
            }
            // Posted to the handler rather than run inline, so it executes after the current event
            // dispatch has returned.
            handler.post(new ScrapTouchResetTask(ScrapView.this));

            if (listener != null) {
                listener.onStickersCleared();
            }

        }

    }

    /**
     * Unlike onSelectionCleared, removes nothing: it only clears the current item, notifies the
     * listener and resets the outline, flip and selected flags of every sticker.
     */
    @Override
    public void onAllStickersDeselected() {
        currentSticker = null;
        if (listener != null) {
            listener.onStickersCleared();
        }
        for (StickerItem item : stickerView.getStickers()) {
            if (item.getSource() instanceof MaskedImageItem) {
                ((MaskedImageItem) item.getSource()).setOutlined(false);
            }
        }
        for (StickerItem item : stickerView.getStickers()) {
            if (item.getSource() instanceof FlippableBitmap) {
                ((FlippableBitmap) item.getSource()).setFlipped(false);
            }
        }
        for (StickerItem item : stickerView.getStickers()) {
            if (item.getSource() instanceof TextSticker) {
                ((TextSticker) item
                        .getSource())
                        .setSelected(false);
            }
        }

        // Delayed by 200 ms, whereas onSelectionCleared posts the same task with no delay.
        handler.postDelayed(new ScrapTouchResetTask(this), 200L);

    }


    /**
     * A no-argument Handler binds to the Looper of the thread that constructs the view, so posted
     * tasks run on that thread.
     */
    public Handler handler = new Handler();


    //给图片加边框(默认情况下有边框）
    public boolean borderEnabled = true;
    //边框颜色
    public int borderColor = Color.parseColor("#ffffff");


    /**
     * Inflates layout_scrap with this view as the attached parent, then wires the sticker canvas
     * to report its events back to this class.
     */
    public final void initView() {

        LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.layout_scrap, this, true);
        bgImageView = (IgnoreRecycleImageView) findViewById(R.id.bg_scrap);
        stickerView = (MyStickerCanvasView) findViewById(R.id.sticker_view);
        stickerView.invalidate();
        stickerView.initCanvas();
        stickerView.setStickerCallBack(this);
        stickerView.setUse(false);
        stickerView.setVisibility(VISIBLE);

    }


    /**
     * Both setters guard against a null canvas and invalidate it so the new state is drawn.
     */
    public void setScrapTouchResult(boolean result) {
        if (stickerView != null) {
            stickerView.setTouchResult(result);
            stickerView.invalidate();
        }
    }

    public void setPanelVisible(boolean isVisible) {
        if (stickerView != null) {
            stickerView.setPanelVisible(isVisible);
            stickerView.invalidate();
        }
    }


    public void setBgBitmap(Bitmap bitmap) {
        bgImageView.setImageBitmap(bitmap);
    }

    /**
     * inJustDecodeBounds is set back to false before decoding, so a real bitmap is decoded with
     * inSampleSize 3; BitmapFactory rounds this down to a power of two, so each side comes out at
     * about half size.
     */
    public void setBgResource(int resource) {

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inSampleSize = 3;
        options.inJustDecodeBounds = false;
        setBgBitmap(BitmapFactory.decodeResource(getResources(), resource, options));
    }

    /**
     * Rebuilt by initPaint on every scrap-sticker add.
     */
    public Paint paint;

    /**
     * Last percent passed to setScrapStickerRound, truncated to an int (for example 37.8 becomes
     * 37).
     */
    public int progress;

    /**
     * Corner radius last computed by setScrapStickerRound; every later scrap sticker starts with
     * this radius, and it is 0 until that method is called.
     */
    public float radius;

    public int getProgress() {
        return progress;
    }

    public float getRadius() {
        return radius;
    }

    /**
     * Sizes a plain bitmap sticker against the view height: 3.5 times smaller on small screens and
     * 6 times smaller otherwise. The input bitmap is copied and then recycled, so callers must not
     * use it afterwards.
     */
    public void addBitmapSticker(Bitmap bitmap, float x, float y) {

        // Screen size minus a bottom allowance of 42 dp or 50 dp stands in until layout; once
        // getHeight is positive the view's own size is used instead.
        int width = DisplayUtil.getScreenWidth(getContext());
        int height = isSmallScreen() ?
                DisplayUtil.getScreenHeight(getContext()) - DisplayUtil
                        .dpToPx(getContext(), 42F) :
                DisplayUtil.getScreenHeight(getContext()) - DisplayUtil
                        .dpToPx(getContext(), 50F);
        if (getHeight() > 0) {
            width = getWidth();
            height = getHeight();
        }
        try {
            FlippableBitmap imageItem = new FlippableBitmap(width);
            imageItem.setFlipped(false);
            Bitmap outputBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(outputBitmap);
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint
                    .FILTER_BITMAP_FLAG));
            canvas.drawBitmap(bitmap, 0, 0, null);

            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            imageItem.setBitmap(outputBitmap);
            // Example: height 1200 with getScaledHeight 400 on a large screen gives 1200 / 6 / 400
            // = 0.5.
            float scaleRatio = isSmallScreen() ? height / 3.5F / imageItem.getScaledHeight() :
                    height / 6.0F / imageItem.getScaledHeight();

            Matrix rotateMatrix = new Matrix();
            Matrix translateMatrix = new Matrix();
            Matrix scaleMatrix = new Matrix();

            scaleMatrix.postScale(scaleRatio, scaleRatio);

            // A position of (0, 0) means no position was given, so the sticker is centred in the
            // view.
            if (x == 0 && y == 0) {
                x = getWidth() / 2;
                y = getHeight() / 2;
            }
            translateMatrix.postTranslate(x - bitmap.getWidth() / 2, y - bitmap.getHeight() / 2);

            stickerView.addSticker(imageItem, rotateMatrix, translateMatrix, scaleMatrix);
            if (stickerView.getVisibility() != VISIBLE) {
                stickerView.setVisibility(VISIBLE);
            }
            stickerView.refreshStickers();
            // The panel is shown only if the new item reports flipped, which was set to false
            // above.
            setPanelVisible(imageItem.isFlipped());

            handler.post(new StickerViewSelectTask(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Applies the same rounding percent to every masked sticker, relative to each sticker's
     * shorter scaled side: percent 50 with a shorter side of 400 gives 50 * 400 / 200 = 100. The
     * final value of radius is the one computed for the last masked sticker in the list.
     */
    public void setScrapStickerRound(float percent) {

        progress = (int) percent;

        stickerView.getStickersRenderer().setFirstDraw(true);
        for (StickerItem item : stickerView.getStickers()) {
            if (item != null && item.getSource() instanceof MaskedImageItem) {
                MaskedImageItem imageItem = (MaskedImageItem) item.getSource();
                imageItem.enabled = true;
                int side =
                        imageItem.getScaledWidth() < imageItem.getScaledHeight() ?
                                imageItem.getScaledWidth() :
                                imageItem
                                        .getScaledHeight();
                radius = percent * side / 200;
                imageItem.setCornerRadius(radius);
            }
        }
        stickerView.invalidate();

    }

    /**
     * Shows or hides borders on every masked sticker and remembers the choice in borderEnabled, so
     * stickers added later follow it.
     */
    public void setAddBorder(boolean isAdding) {

        borderEnabled = isAdding;
        stickerView.getStickersRenderer().setFirstDraw(true);
        for (StickerItem item : stickerView.getStickers()) {
            if (item.getSource() instanceof MaskedImageItem) {
                item.getSource().enabled = true;
                ((MaskedImageItem) item.getSource()).setBorderVisible(isAdding);
            }
        }
        stickerView.invalidate();
    }


    /**
     * Changing the colour also turns borders on, both for existing masked stickers and for ones
     * added later.
     */
    public void setBorderColor(int color) {
        borderEnabled = true;
        borderColor = color;
        stickerView.getStickersRenderer().setFirstDraw(true);
        for (StickerItem item : stickerView.getStickers()) {
            if (item.getSource() instanceof MaskedImageItem) {
                item.getSource().enabled = true;
                ((MaskedImageItem) item.getSource()).setBorderVisible(true);
                ((MaskedImageItem) item.getSource()).setBorderColor(color);
            }
        }
        stickerView.invalidate();
    }

    /**
     * func picks how x and y are read: 1 takes view pixels, with (0, 0) meaning centre; 0 takes
     * units on a 1000-unit grid scaled to the screen and also applies angle; any other value
     * places the sticker at the origin. ratio divides the view height to set the longer side, and
     * 0 is treated as 2.
     */
    public void addScrapSticker(Bitmap bitmap, float x, float y, int angle, float ratio, int
            func, Path path, boolean scalePath, Uri uri) {
        if (bitmap == null || bitmap.isRecycled())
            return;

        // Fresh matrices are created on every add, so postScale, postTranslate and postRotate
        // below do not pile onto values left over from an earlier sticker.
        initPaint();
        initMatrices();                 //(旋转、位移、缩放）
        initTransformPanel();


        if (ratio == 0) {
            ratio = 2.0f;
        }

        MaskedImageItem imageItem = new MaskedImageItem(getContext(), getWidth());
        imageItem.enabled = true;
        if (path != null) {
            imageItem.setSourcePath(path);
            imageItem.setScalePath(scalePath);
        }
        imageItem.setOutlined(false);
        imageItem.setCornerRadius(radius);
        // Border width is one hundredth of the bitmap's longer side, for example 12 for a
        // 1200-pixel-wide photo.
        imageItem.setBorderWidth(
                (bitmap.getHeight() > bitmap.getWidth() ? bitmap.getHeight() : bitmap.getWidth()) /
                        100f);
        imageItem.setPadding(DisplayUtil.dpToPx(getContext(), 4));

        imageItem.setBorderVisible(borderEnabled);
        if(borderEnabled){
            imageItem.setBorderColor(borderColor);
        }
        if (uri != null) {
            imageItem.setImageUri(uri);
        }


        //获取需要加入的图片
        Bitmap outputBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap
                .Config.ARGB_8888);


        Canvas canvas = new Canvas(outputBitmap);
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint
                .FILTER_BITMAP_FLAG));
        canvas.drawBitmap(bitmap, 0, 0, null);


        //传递的时候可以recycle
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }

        if (outputBitmap != null && !outputBitmap.isRecycled()) {
            imageItem.setBitmap(outputBitmap);
        }

        // Scales the longer side to a fraction of the view height, for example height 1600, ratio
        // 2 and a longer side of 800 give 1600 / 2 / 800 = 1.0.
        float scaleRatio = getHeight() / ratio / (imageItem.getScaledHeight() > imageItem
                .getScaledWidth() ? imageItem.getScaledHeight() : imageItem.getScaledWidth());

        // 只有按比例定位时才使用传入的角度
        int rotateDegree = 0;
        if (func == 1) {
            if (x == 0 && y == 0) {
                x = getWidth() / 2;
                y = getHeight() / 2;
            }
        } else if (func == 0) {
            // Example on the 1000-unit grid: x = 500 on a 1080-pixel-wide screen becomes 500 *
            // 1080 / 1000 = 540. The y axis uses the screen height minus 90 dp when the screen is
            // wider than 550 dp, and minus 50 dp otherwise.
            x = scaleByRatio(x, DisplayUtil.getScreenWidth(getContext()));
            y = DisplayUtil.getScreenWidthDp(getContext()) > 550 ?
                    scaleByRatio(y, DisplayUtil.getScreenHeight(getContext()) - DisplayUtil
                            .dpToPx(getContext(), 90f)) :
                    scaleByRatio(y, DisplayUtil.getScreenHeight(getContext()) - DisplayUtil
                            .dpToPx(getContext(), 50f));
            rotateDegree = angle;
        } else {
            x = 0;
            y = 0;
        }

        scaleMatrix.postScale(scaleRatio, scaleRatio);
        // The offset subtracts half the unscaled size, so (x, y) is the centre of the bitmap
        // before scaling.
        translateMatrix.postTranslate(x - imageItem.getScaledWidth() / 2, y - imageItem
                .getScaledHeight() / 2);
        rotateMatrix.postRotate(rotateDegree);


        stickerView.getStickersRenderer().setFirstDraw(true);
        stickerView.addSticker(imageItem, rotateMatrix, translateMatrix, scaleMatrix);
        // Links the new item back to the StickerItem the canvas created for it, found by identity
        // in the sticker list.
        for (StickerItem item : stickerView.getStickers()) {
            if (item.getSource() == imageItem) {
                imageItem.setOwner(item);
            }
        }
        // The new sticker takes the shadow state of the first masked sticker in the list; if it is
        // the only one, it reads its own current value.
        imageItem.setShadowEnabled(getScrapStickerShadow());

        setPanelVisible(imageItem.isOutlined());
        stickerView.refreshStickers();

        handler.post(new ScrapInvalidateRunnable(this));
    }

    /**
     * 获取目前画面系数
     */
    public float scaleByRatio(float num, float ratio) {
        // Converts a value on the 1000-unit grid to pixels, for example 250 against 1600 gives
        // 400.
        float per = ratio / 1000f;
        return num * per;
    }


    /**
     * Places a new photo so that it takes the place of an earlier sticker, whose scaled size
     * arrives as bitmapWidth and bitmapHeight. matrixScale supplies the scale factor, matrixRotate
     * the rotation and matrixCanvas the position. matrixTransform is accepted but is not read
     * here.
     */
    public void addScrapStickerWithMatrices(Bitmap bitmap, Matrix matrixRotate, Matrix
            matrixTransform, Matrix matrixScale, Matrix matrixCanvas, Path path, int bitmapWidth,
                                            int bitmapHeight, boolean scalePath, Uri uri) {

        if (bitmap == null || bitmap.isRecycled())
            return;

        initPaint();
        initMatrices();                 //(旋转、位移、缩放）
        initTransformPanel();

        MaskedImageItem imageItem = new MaskedImageItem(getContext(), getWidth());
        imageItem.enabled = true;
        if (path != null) {
            imageItem.setSourcePath(path);
            imageItem.setScalePath(scalePath);
        }
        imageItem.setOutlined(false);
        imageItem.setCornerRadius(radius);
        imageItem.setBorderWidth(
                (bitmap.getHeight() > bitmap.getWidth() ? bitmap.getHeight() : bitmap.getWidth()) /
                        100f);
        imageItem.setPadding(DisplayUtil.dpToPx(getContext(), 4));

        imageItem.setBorderVisible(borderEnabled);
        if(borderEnabled){
            imageItem.setBorderColor(borderColor);
        }
        if (uri != null) {
            imageItem.setImageUri(uri);
        }

        //获取需要加入的图片
        Bitmap outputBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap
                .Config.ARGB_8888);
        Canvas canvas = new Canvas(outputBitmap);
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint
                .FILTER_BITMAP_FLAG));
        canvas.drawBitmap(bitmap, 0, 0, null);
        //传递的时候可以recycle
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }

        if (outputBitmap != null && !outputBitmap.isRecycled()) {
            imageItem.setBitmap(outputBitmap);
        }

        // Index 0 of the value array is the x scale of matrixScale.
        float[] points = new float[9];
        matrixScale.getValues(points);
        float baseScale = points[0];
        float bitmapScale = 1.0f;
        // The scale is chosen on the new image's longer side, so that side shows at the old
        // sticker's displayed size. For example, an old height of 600 at scale 0.5 shows at 300,
        // so a new image 1000 high gets 300 / 1000 = 0.3.
        if (imageItem.getScaledHeight() > imageItem.getScaledWidth()) {
            bitmapScale = (bitmapHeight * baseScale) / imageItem.getScaledHeight();
        } else {
            bitmapScale = (bitmapWidth * baseScale) / imageItem.getScaledWidth();
        }

        scaleMatrix.setScale(bitmapScale, bitmapScale);
        float tx = imageItem.getScaledWidth() / 2.0f;
        float ty = imageItem.getScaledHeight() / 2.0f;

        // Translation of s*t - t per axis, for example a width of 1000 gives tx 500 and, at s =
        // 0.3, oriX = 0.3 * 500 - 500 = -350.
        float oriX = bitmapScale * tx - tx;
        float oriY = bitmapScale * ty - ty;
        //这个位置参照比较重要，肯定是缩放产生的位置变化
        scaleMatrix.postTranslate(oriX, oriY);

        // The old sticker's full transform maps the origin to its placed top-left corner, and that
        // point becomes the new translation.
        float[] pointsBase = new float[]{0f, 0f};
        matrixCanvas.mapPoints(pointsBase);
        translateMatrix.setTranslate(pointsBase[0], pointsBase[1]);

        float[] values = new float[9];
        // For a pure rotation, index 0 holds the cosine and index 3 the sine, so setSinCos copies
        // the old rotation about the origin.
        matrixRotate.getValues(values);
        //我们设置sin和cos
        rotateMatrix.setSinCos(values[3], values[0], 0f, 0f);


        stickerView.getStickersRenderer().setFirstDraw(true);
        stickerView.addSticker(imageItem, rotateMatrix, translateMatrix, scaleMatrix);
        for (StickerItem item : stickerView.getStickers()) {
            if (item.getSource() == imageItem) {
                imageItem.setOwner(item);
            }
        }
        imageItem.setShadowEnabled(getScrapStickerShadow());

        setPanelVisible(imageItem.isOutlined());
        stickerView.refreshStickers();
        handler.post(new ScrapInvalidateRunnable(this));
    }


    /**
     * 用新图片替换当前图片，保持原来的位置、旋转和缩放
     *
     * @param bitmap 这次传过来的image
     */
    public void addScrapStickerToCurrent(Bitmap bitmap, Path path, boolean scalePath, Uri uri) {
        // The matrices and sizes are read before removeSticker so they can be passed on to the
        // replacement.
        if (currentSticker != null) {
            Matrix matrixRotate = currentSticker.getRotateMatrix();
            Matrix matrixTransform = currentSticker.getMoveMatrix();
            Matrix matrixScale = currentSticker.getScaleMatrix();

            int bitmapWidth = currentSticker.getSource().getScaledWidth();
            int bitmapHeigth = currentSticker.getSource().getScaledHeight();

            stickerView.removeSticker(currentSticker);

            // Composes the full placement: shift by minus half the size, flip, scale, shift back,
            // then apply the move and offset matrices, so the flip and scale act about the
            // sticker's centre.
            Matrix matrixNew = new Matrix();
            matrixNew.setTranslate(currentSticker.width / 2f, currentSticker.height / 2f);
            matrixNew.preConcat(currentSticker.getScaleMatrix());
            matrixNew.preConcat(currentSticker.getFlipMatrix());
            matrixNew.preTranslate(-currentSticker.width / 2f, -currentSticker.height / 2f);

            matrixNew.postConcat(currentSticker.getMoveMatrix());
            matrixNew.postConcat(currentSticker.getOffsetMatrix());

            addScrapStickerWithMatrices(bitmap, matrixRotate, matrixTransform, matrixScale,
                    matrixNew, path, bitmapWidth, bitmapHeigth, scalePath, uri);
        }
    }

    /**
     * Sets the same shadow state on every masked sticker; new scrap stickers then copy it through
     * getScrapStickerShadow.
     */
    public void setScrapStickerShadow(boolean bool) {
        stickerView.getStickersRenderer().setFirstDraw(true);
        for (StickerItem item : stickerView.getStickers()) {
            if (item.getSource() instanceof MaskedImageItem) {
                MaskedImageItem imageItem = (MaskedImageItem) item.getSource();
                imageItem.enabled = true;
                imageItem.setShadowEnabled(bool);
            }
        }
        stickerView.invalidate();
    }


    public final void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
    }

    public boolean isScrapSelected() {
        return scrapSelected;
    }

    /**
     * The cast is unchecked, so this is meant only for a current sticker whose source is a
     * MaskedImageItem; with no current sticker it returns null.
     */
    public Uri getCurrentStickerUri(){
        if(currentSticker!=null){
            return ((MaskedImageItem)currentSticker.getSource()).getImageUri();
        }
        return null;
    }

    /**
     * rotate, translate and scale matrices for a new sticker
     */
    public Matrix rotateMatrix;
    public Matrix translateMatrix;
    public Matrix scaleMatrix;


    public final void initMatrices() {
        rotateMatrix = new Matrix();
        translateMatrix = new Matrix();
        scaleMatrix = new Matrix();
    }

    public boolean getPanelVisible() {
        return stickerView.getPanelVisible();
    }

    public TransformPanel transformPanel;

    /**
     * Hides the canvas's transform panel each time a scrap sticker is added.
     */
    public final void initTransformPanel() {
        transformPanel = stickerView.getImageTransformPanel();
        transformPanel.setVisible(false);
    }

    public TextSticker getTextSticker() {
        if (currentSticker != null) {
            if (currentSticker.getSource() instanceof TextSticker)
                return ((TextSticker) currentSticker.getSource());
        }

        return null;
    }

    /**
     * Casts without checking, like getCurrentStickerUri, and returns 0 when nothing is current.
     */
    public float getStickerDegree() {
        if (currentSticker != null) {
            return (((MaskedImageItem) currentSticker.getSource()).getRotation());
        }
        return 0f;
    }

    /**
     * Rotates the current sticker by 90 degrees. When its rotation is not one of 0, 90, 180, -90
     * or -180, a correction from snapDegree is applied first: a rotation of 30 gives -60, then 90
     * is added. The canvas is invalidated even when nothing is current.
     */
    public void rotateCurrentSticker() {
        if (currentSticker != null) {
            float degree = getStickerDegree();
            if (degree != 0f && degree != 90f && degree != 180f && degree != -90f && degree !=
                    -180f && degree != 0f) {
                float rotateDegree = snapDegree(degree);
                currentSticker.getRotateMatrix().postRotate(rotateDegree);
            }
            currentSticker.getRotateMatrix().postRotate(90f);
        }
        stickerView.invalidate();
    }


    /**
     * Traced values: degree 30 gives reversed -30, which matches the (0, -90) test and returns -90
     * + 30 = -60. Degree -30 gives reversed 30, which matches (0, 90) and returns -30. Degree 120
     * gives -180 + 120 = -60, and degree -120 gives 90 - 120 = -30.
     */
    public final int snapDegree(float degree) {
        float reversed = -degree;

        if ((reversed < -90f) && (reversed > -180f)) {
            return (int) (-180f - reversed);
        }
        if ((reversed < -90f) && (reversed > -180f)) {
            return (int) (-90f - reversed);
        }
        if ((reversed < 0f) && (reversed > -90f)) {
            return (int) (-90f - reversed);
        }
        if ((reversed < 0f) && (reversed > -1.1190927E09F)) {
            return (int) (0f - reversed);
        }
        if ((reversed < 90f) && (reversed > 0f)) {
            return (int) (0f - reversed);
        }
        if ((reversed < 90f) && (reversed > 0f)) {
            return (int) (90f - reversed);
        }
        if ((reversed < 180f) && (reversed > 90f)) {
            return (int) (90f - reversed);
        }
        if ((reversed >= 180f) || (reversed <= 90f)) {
            return 0;
        }
        return (int) (180f - reversed);
    }


    /**
     * Hands the flip to the masked or plain bitmap source; text stickers and a null current
     * sticker are left unchanged.
     */
    public void flipHorizontal() {
        if (currentSticker != null) {
            ScalableBitmap sticker = currentSticker.getSource();
            if (sticker instanceof MaskedImageItem) {
                ((MaskedImageItem) sticker).flipHorizontal();
            } else if (sticker instanceof FlippableBitmap) {
                ((FlippableBitmap) sticker).flipHorizontal();
            }
        }
        stickerView.invalidate();
    }

    public void flipVertical() {

        if (currentSticker != null) {
            ScalableBitmap sticker = currentSticker.getSource();
            if (sticker instanceof MaskedImageItem) {
                ((MaskedImageItem) sticker).flipVertical();
            } else if (sticker instanceof FlippableBitmap) {
                ((FlippableBitmap) sticker).flipVertical();
            }
        }
        stickerView.invalidate();
    }

    /**
     * After the text is refreshed, the canvas's current sticker is resized to the new text bounds;
     * any exception is printed and ignored.
     */
    public void refreshTextSticker() {
        try {
            if (textSticker != null) {
                textSticker.refresh();
                stickerView.resizeCurrentSticker(textSticker.getTextWidth(), textSticker.getTextHeight());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Half the sticker canvas height, used as the reference that setDefaultLocationToSmall shifts
     * stickers from.
     */
    public float defaultY;

    /**
     * Must be called before setDefaultLocationToSmall; otherwise defaultY is still 0 and every
     * sticker is shifted by the full new half-height.
     */
    public void updateDefaultY() {
        defaultY = stickerView.getHeight() / 2f;
        Log.d("tag", "default");
    }

    /**
     * Moves every sticker vertically by the change in half-height, then pulls back inside any
     * sticker whose mapped top-left corner falls outside the new height. Example: old defaultY 800
     * and height 1000 give a shift of -300; a top at 650 with scaled height 400 leaves 1000 - 650
     * = 350 of room, so it moves up another 50.
     */
    public void setDefaultLocationToSmall(int height) {
        float oldY = defaultY;
        defaultY = height / 2f;
        Log.d("tag", "toSmall:" + defaultY);
        for (StickerItem item : stickerView.getStickers()) {
            float[] points = new float[]{0f, 0f};
            item.getMoveMatrix().postTranslate(0, defaultY - oldY);
            item.getMoveMatrix().mapPoints(points);
            if (points[1] < 0) {
                item.getMoveMatrix().postTranslate(0, Math.abs(points[1]));
            } else {
                if (defaultY * 2f - points[1] < item.getSource().getScaledHeight()) {
                    item.getMoveMatrix()
                            .postTranslate(0, -(item.getSource().getScaledHeight() - (defaultY *
                                    2f - points[1])));
                }
            }
        }
    }


    public int getStickerCount() {
        if (stickerView != null) {
            return stickerView.getStickersCount();
        } else {
            return 0;
        }
    }

    /**
     * Unlike onAllStickersDeselected, this also clears the three remembered-sticker fields, but it
     * leaves currentSticker set and notifies no listener.
     */
    public void clearSelections() {
        for (StickerItem item : stickerView.getStickers()) {
            if (item.getSource() instanceof MaskedImageItem) {
                ((MaskedImageItem) item.getSource()).setOutlined(false);
                scrapSticker = null;
            }
            if (item.getSource() instanceof FlippableBitmap) {
                ((FlippableBitmap) item.getSource()).setFlipped(false);
                bitmapSticker = null;
            }
            if (item.getSource() instanceof TextSticker) {
                ((TextSticker) item.getSource()).setSelected(false);
                textSticker = null;
            }
        }
        stickerView.invalidate();

    }

    /**
     * Overrides View.bringToFront to move the current sticker one position toward the end of the
     * sticker list instead of raising the view itself; nothing happens if it is already last.
     */
    @Override
    public void bringToFront() {
        if (currentSticker != null) {
            int stickerIndex = stickerView.indexOfSticker(currentSticker);
            if (stickerIndex != stickerView.getStickersCount() - 1) {
                stickerView.removeSticker(currentSticker);
                stickerView.insertSticker(currentSticker, stickerIndex + 1);
                stickerView.invalidate();
            }
        }
    }

    /**
     * Moves the current sticker one position toward the start of the list; nothing happens if it
     * is already first.
     */
    public void sendBackward() {
        if (currentSticker != null) {
            int stickerIndex = stickerView.indexOfSticker(currentSticker);
            if (stickerIndex != 0) {
                stickerView.removeSticker(currentSticker);
                stickerView.insertSticker(currentSticker, stickerIndex - 1);
                stickerView.invalidate();
            }
        }
    }


    /**
     * 生成Scrap的Bitmap，内存不足时逐步缩小尺寸
     */
    public Bitmap createSafeBitmap(int width, int height) {
        Bitmap bitmap = null;

        try {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError error) {
            error.printStackTrace();
            width = width / 2;
            height = height / 2;
            try {
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
            } catch (OutOfMemoryError error2) {
                error2.printStackTrace();
                try {
                    width = width / 2;
                    height = height / 2;
                    bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
                } catch (OutOfMemoryError error3) {

                    error3.printStackTrace();
                    try {
                        bitmap = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_4444);
                    } catch (OutOfMemoryError error4) {

                        error4.printStackTrace();
                        bitmap = null;
                    }
                    width = 50;
                    height = 50;
                }

            }
        }
        if (bitmap == null || bitmap.isRecycled()) {
            return bitmap;
        }

        Canvas canvas = new Canvas(bitmap);
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint
                .FILTER_BITMAP_FLAG));
        canvas.drawColor(Color.TRANSPARENT);

        // The background is drawn with the image view's own matrix, while the sticker layer below
        // is stretched to whatever size was allocated.
        canvas.drawBitmap(((BitmapDrawable) bgImageView.getDrawable()).getBitmap(), bgImageView
                .getImageMatrix(), null);

        if (getStickerCount() != 0) {

            Bitmap scrapViewBitmap = stickerView.getResultBitmap();

            canvas.drawBitmap(scrapViewBitmap, new Rect(0, 0, scrapViewBitmap.getWidth(),
                    scrapViewBitmap.getHeight()), new Rect(0, 0, width, height), null);
            // The sticker layer bitmap is handed to a posted BitmapRecycler task instead of being
            // handled inline.
            handler.post(new BitmapRecycler(this, scrapViewBitmap));

        }

        return bitmap;
    }

    //判断当前屏幕是否小屏
    public boolean isSmallScreen() {
        if (DisplayUtil.getScreenWidth(getContext()) <= 480) {
            return true;
        } else
            return false;

    }


    /**
     * Reports the shadow state of the first masked sticker in the list, and true when there is
     * none or the list is null.
     */
    public boolean getScrapStickerShadow() {
        List<StickerItem> itemList = stickerView.getStickers();
        if (itemList != null) {
            for (StickerItem item : itemList) {
                if (item.getSource() instanceof MaskedImageItem) {

                    return ((MaskedImageItem) item.getSource()).isShadowEnabled();
                }
            }
        }

        return true;
    }

    /**
     * Only a current sticker whose source is a TextSticker triggers the edit request; other kinds
     * are ignored.
     */
    @Override
    public void onStickerEditRequested() {
        if (this.currentSticker != null) {
            if (this.currentSticker.getSource() instanceof TextSticker) {
                if (listener != null) {
                    listener.onTextEditRequested();
                }
            }
        }
    }

    @Override
    public void onStickerDoubleTapped(ScalableBitmap sticker) {

        if (listener != null) {
            listener.onStickerChanged(sticker);
        }
    }
}
