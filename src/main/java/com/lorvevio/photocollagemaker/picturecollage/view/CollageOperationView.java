/*
 * Hosts a photo collage editor: one frame that stacks a collage view, background image, mask
 * image, shadow view, layout-selection container and sticker canvas, all inflated from a layout
 * resource. A caller hands it a CollageState through setPuzzle and then the photo URIs through
 * setImages, which must come second because it reads the puzzle's photo slots. setImages sizes
 * each slot from its share of the total slot size and starts a chain of BitmapLoader calls through
 * loadCollageImage. When the chain ends, the collage is revealed and the listeners are told.
 * Sticker canvas events come back through the StickerEventListener methods, which track the
 * current image or text sticker. getResultBitmap layers background, shadow, scaled collage, mask
 * and stickers into one export bitmap.
 */
package com.lorvevio.photocollagemaker.picturecollage.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorvevio.photocollagemaker.picturecollage.R;
import com.lorvevio.photocollagemaker.picturecollage.application.CollageQuickApplication;
import com.lorvevio.photocollagemaker.picturecollage.collage.lib.collage.CollageView;
import com.lorvevio.photocollagemaker.picturecollage.collage.lib.sticker.view.MyStickerCanvasView;
import com.lorvevio.photocollagemaker.picturecollage.collage.lib.sticker.view.StickerCanvasView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.TextSticker;
import unnamed.FourFiveRatioRunnable;
import unnamed.FourThreeRatioRunnable;
import unnamed.ThreeFourRatioRunnable;
import unnamed.SquareRatioSizer;
import unnamed.LayoutSizeRefreshRunnable;
import unnamed.PortraitRatioSizer;
import unnamed.TouchResultNotifier;
import unnamed.FourThreeRatioSizer;
import unnamed.DisplayOptions;
import unnamed.OperationViewListener;
import unnamed.AspectRatioResizer;
import unnamed.BitmapRecycler;
import unnamed.CollageSizeAdjuster;
import unnamed.ShapeButtonView;
import unnamed.BitmapLoadCallback;
import unnamed.BlurBitmapCallback;
import unnamed.CollageEventForwarder;
import unnamed.DeviceInfo;
import unnamed.CollageImageLoadCallback;
import unnamed.CollageRefreshTask;
import unnamed.CollageTouchResetRunnable;
import unnamed.SelectableItem;
import unnamed.ImageItem;
import unnamed.DisplayUtil;
import unnamed.BgDataHelper;
import unnamed.BaseThumbnail;
import unnamed.TextStickerListener;
import unnamed.BitmapLoader;
import unnamed.CollageState;
import unnamed.BitmapAssetUtil;
import unnamed.ScalableBitmap;
import unnamed.StickerItem;
import unnamed.ScreenScale;
import unnamed.TransformPanel;
import unnamed.StickerEventListener;
import unnamed.CollageImageLoadingListener;
import unnamed.SquareRatioRunnable;
import unnamed.FiveFourRatioRunnable;

/**
 * Implements StickerEventListener so the sticker canvas can report drag, selection, deselection
 * and edit events; initViews registers this instance as that canvas's callback.
 */
public class CollageOperationView extends FrameLayout implements StickerEventListener {
    public CollageView collageView;
    public ImageView backgroundImage;
    public CollageLoadingListener collageLoadingListener;
    /**
     * Set by setPuzzle; setImages and releaseResources walk its photo slots, and setImages
     * dereferences it without a null check.
     */
    public CollageState puzzle;
    /**
     * Padding in collage units, converted with ScreenScale.scaleToScreen before it is used on
     * screen or in the export; written only by setAllpadding.
     */
    public float padding;
    public CollageImageLoadingListener collageImageLoadingListener;
    /**
     * Owned by this view: clearBackgroundBitmap, setBackground(Bitmap) and releaseResources
     * recycle it, while the static setBackgroundBitmap replaces it without recycling.
     */
    public Bitmap backgroundBitmap;
    public float layoutRound;
    public ArrayList<Uri> images;
    /**
     * Taken from the puzzle's background in setPuzzle; isVisible and getPriority pick a photo to
     * load in setImages, and isFocusable and getSubtitle pick the mask asset once loading ends.
     */
    public DisplayOptions maskConfig;
    public ImageView maskImage;
    /**
     * Starts as the first entry from BgDataHelper; its name is recorded when the export draws a
     * background.
     */
    public BaseThumbnail backgroundRes;
    public RelativeLayout selectLayoutContainer;
    /**
     * Screen height minus fixed chrome, ad height and navigation bar, recomputed on every size
     * change.
     */
    public int availableHeight;
    /**
     * Stays 0 until one of the apply*Layout methods sets it to a value from 1 to 5.
     */
    public int layoutType = 0;
    /**
     * Cleared when the first load finishes with createPadding set and in releaseResources; set
     * only by setBackground(BaseThumbnail).
     */
    public BaseThumbnail curBackgroundRes;
    public Handler handler = new Handler();
    public CollageEventForwarder layoutAnimator;
    public ShadowBackgroundView shadowView;
    /**
     * Maximum show width from ScreenScale, captured once in onSizeChanged and passed to each
     * layout forwarder.
     */
    public int layoutSize;
    /**
     * True until onSizeChanged first finds a ScreenScale; setPuzzle resizes the view itself only
     * after that.
     */
    public boolean needSizeInit = true;
    public TransformPanel imageTransformPanel;
    public MyStickerCanvasView stickerCanvas;
    public TextSticker textSticker;
    public SelectableItem imageSticker;
    /**
     * When true, the end of the image loading chain applies a padding of 10 once and then clears
     * this flag.
     */
    public boolean createPadding = true;
    public TextStickerListener textStickerListener;
    /**
     * At most one of these is true after updateLayoutSize, since each match clears the others
     * first; setPuzzle posts one runnable for each flag that is set.
     */
    public boolean isSquare = false, is43 = false, is34 = false, is54 = false, is45 = false;
    /**
     * When false, setAllpadding still records the padding and rescales the collage but does not
     * pass the padding to collageView.
     */
    public boolean allPaddingEnabled = true;
    public boolean shadowEnabled = false;
    /**
     * Chooses between the larger and smaller slot size tables in setImages.
     */
    public boolean highLayoutSize = true;
    /**
     * Transparent border in pixels added on each side of an image sticker, so a 100x80 bitmap
     * becomes 110x90.
     */
    public int bitmapMargin = 5;

    //////////////////////////////////////////////////////////////////
    ////////////////////////Constructors//////////////////////////////
    //////////////////////////////////////////////////////////////////

    public CollageOperationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both constructors end here, so every child reference exists before any other method
        // runs.
        initViews();
    }

    public CollageOperationView(Context context) {
        super(context);
        initViews();
    }

    /////////////////////////////////////////////
    ////////////////Util functions/////////////////////////
    /////////////////////////////////////////////////////
    public final void initViews() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

        // Inflating with attachToRoot true makes the layout's views children of this frame, so the
        // findViewById calls below find them.
        inflater.inflate(R.layout.view_collage_operation, this, true);

        collageView = (CollageView) findViewById(R.id.collage_view);
        backgroundImage = (ImageView) findViewById(R.id.bg_image);
        maskImage = (ImageView) findViewById(R.id.mask_image);
        shadowView = (ShadowBackgroundView) findViewById(R.id.shadow_view);
        selectLayoutContainer = (RelativeLayout) findViewById(R.id.select_layout_can);
        stickerCanvas = (MyStickerCanvasView) findViewById(R.id.surface_view);
        // The canvas is initialised and given this listener before it is shown, so no sticker
        // event arrives without a receiver.
        stickerCanvas.initCanvas();
        stickerCanvas.setStickerCallBack(this);
        stickerCanvas.setVisibility(VISIBLE);
        // The cast assumes item 0 from BgDataHelper is a BaseThumbnail.
        backgroundRes = (BaseThumbnail) BgDataHelper.getInstance(getContext()).getItem(0);
        collageView.setFlurryAgentListener(new OperationViewListener(this));
    }

    public void resetCollage() {
        collageView.resetCollage();
    }

    /**
     * The ImageView is cleared first so it never draws a bitmap after recycle; the field is nulled
     * only when it held a live bitmap.
     */
    public final void clearBackgroundBitmap() {
        backgroundImage.setImageBitmap(null);
        if (backgroundBitmap != null && !backgroundBitmap.isRecycled()) {
            backgroundBitmap.recycle();
            backgroundBitmap = null;
        }
    }

    public final void hideTransformPanel() {
        // Fetches the panel from the canvas on each call and caches it in the field before hiding
        // it.
        imageTransformPanel = stickerCanvas.getImageTransformPanel();
        imageTransformPanel.setVisible(false);
    }

    public void setSeletLayoutColor(int seletLayoutColor) {
        collageView.setSeletLayoutColor(seletLayoutColor);
    }

    public void resetCollageLayout() {
        collageView.resetCollageLayout();
    }

    public void setSelectedEditListener(CollageView.SelectedEditListener edit) {
        collageView.setSelectedEditListener(edit);
    }

    public void resetCollageRotation() {
        collageView.resetCollageRotation();
    }

    public void flipCollageHorizontal() {
        collageView.flipCollageHorizontal();
    }

    public void flipCollageVertical() {
        collageView.flipCollageVertical();
    }

    public void rotateCollage() {
        collageView.rotateCollage();
    }

    public void refreshCollage() {
        collageView.refreshCollage();
    }

    public void toggleCircular() {
        collageView.toggleCircular();
    }

    public void zoomIn() {
        collageView.zoomIn();
    }

    public void zoomOut() {
        collageView.zoomOut();
    }

    public void showSelectedLayoutCan() {
        if (selectLayoutContainer.getVisibility() != View.VISIBLE) {
            selectLayoutContainer.setVisibility(View.VISIBLE);
        }
        // The container is handed to the collage view each time, even when it was already visible.
        collageView.setSelectedLayoutCan(selectLayoutContainer);
    }

    public void disableAllPadding() {
        // The stored padding is kept while the collage gets 0, so enableAllPadding can restore the
        // same value; both this view and the child request layout.
        allPaddingEnabled = false;
        collageView.setAllpadding(0);
        requestLayout();
        collageView.requestLayout();
    }

    public void enableAllPadding() {
        allPaddingEnabled = true;
        collageView.setAllpadding(padding);
        requestLayout();
        collageView.requestLayout();
    }

    /**
     * Shows the mask view, recycles its old bitmap, then loads the named asset sampled by memory
     * tier: full size on high, 2 on mid and 4 on low; with no tier flag set the bitmap stays null
     * and the view is cleared.
     */
    private void setMaskImage(String name) {
        if (maskImage.getVisibility() != VISIBLE) {
            maskImage.setVisibility(VISIBLE);
        }
        BitmapAssetUtil.recycle(maskImage);
        Bitmap maskBitmap = null;
        if (CollageQuickApplication.highMemoryDevice) {
            maskBitmap = BitmapAssetUtil.loadBitmap(getResources(), name);
        } else if (CollageQuickApplication.midMemoryDevice) {
            maskBitmap = BitmapAssetUtil.loadBitmap(getContext(), name, 2);
        } else if (CollageQuickApplication.lowMemoryDevice) {
            maskBitmap = BitmapAssetUtil.loadBitmap(getContext(), name, 4);
        }
        maskImage.setImageBitmap(maskBitmap);

    }


    /////////////////////////////////////////////////////////////////
    /////////////, Override and CallBacks//////////////////////////////
    /////////////////////////////////////////////////////////////////

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // On a phone with a density of 3, a 1920 px screen, an 150 px ad and a navigation bar,
        // availableHeight is 1920 - 570 - 150 - 150 = 1050.
        int adHeight = (int) getResources().getDimension(R.dimen.ad_height);
        int navigationBarHeight = 0;
        if (DisplayUtil.hasNavigationBar(getContext())) {
            navigationBarHeight = DisplayUtil.dpToPx(getContext(), 50);
        }
        if (DeviceInfo.isTablet()) {
            availableHeight = DisplayUtil.getScreenHeight(getContext())
                    - DisplayUtil.dpToPx(getContext(),
                    153) - adHeight;
        } else {
            availableHeight = DisplayUtil.getScreenHeight(getContext())
                    - DisplayUtil.dpToPx(getContext(),
                    190) - adHeight;
        }
        availableHeight -= navigationBarHeight;


        // Runs once, after a template has set up ScreenScale (a screen opened without photos has
        // none). The view takes its size from ScreenScale here, and only after this does setPuzzle
        // resize on its own.
        if (needSizeInit && ScreenScale.instance != null) {
            ScreenScale scale = ScreenScale.getSingleton();
            layoutSize = (int) scale.getMaxShowWidth();
            // LayoutParams here is FrameLayout.LayoutParams, so the parent must supply that type
            // or a subclass or the cast throws.
            LayoutParams layoutParams = (LayoutParams) getLayoutParams();
            layoutParams.width = (int) scale.getMaxShowWidth();
            // getShowRatio is used directly as the height in pixels, while width uses the maximum
            // show width.
            layoutParams.height = (int) scale.getShowRatio();
            setLayoutParams(layoutParams);
            needSizeInit = false;
        }

    }

    @Override
    public void onStickerDragStart() {
        // Posting defers the notifier until after the current touch dispatch returns.
        handler.post(new TouchResultNotifier(this));
    }

    @Override
    public void onSelectionCleared() {
        // The canvas's current removable sticker decides what is deleted: an image sticker has its
        // bitmap recycled before removal and the remaining image stickers are deselected, a text
        // sticker is released; any other type removes nothing, though the reset runnable is still
        // posted.
        ScalableBitmap removeSticker = stickerCanvas.getCurRemoveSticker();
        if (removeSticker instanceof SelectableItem) {
            imageSticker = (SelectableItem) removeSticker;
            Bitmap imgBit = imageSticker.getBitmap();
            if (imgBit != null && !imgBit.isRecycled()) {
                imgBit.recycle();
            }
            stickerCanvas.removeCurSticker();
            imageSticker = null;
            List<StickerItem> stickers = stickerCanvas.getStickers();
            for (StickerItem item : stickers) {
                ScalableBitmap sticker = item.getSource();
                if (sticker instanceof SelectableItem) {
                    ((SelectableItem) sticker).setSelected(false);
                }
            }
        } else if (removeSticker instanceof TextSticker) {
            TextSticker stickerText = (TextSticker) removeSticker;
            if (stickerText != null) {
                stickerText.release();
            }
            textSticker = null;
            stickerCanvas.removeCurSticker();
        }
        handler.post(new CollageTouchResetRunnable(this));
    }

    public boolean isShadowEnabled() {
        return shadowEnabled;
    }

    @Override
    public void onStickerDoubleTapped(ScalableBitmap sticker) {

    }

    @Override
    public void onStickerEditRequested() {
        // Editing is offered only when the tracked text sticker is the very object the canvas
        // currently holds, compared by identity.
        if (textStickerListener != null && textSticker != null
                && textSticker == stickerCanvas.getCurRemoveSticker()) {
            textStickerListener.onTextStickerEdit(textSticker.getTextData());
        }

    }

    /**
     * One step of the slot loading chain: while curIndex is inside photos it loads
     * images.get(uriIndex) at that slot's image size and hands both indexes and both lists to
     * CollageImageLoadCallback; once curIndex reaches photos.size() it finishes. uriIndex must be
     * inside images or get throws.
     */
    public void loadCollageImage(final int curIndex, final int uriIndex,
                                 final List<ImageItem> photos,
                                 final List<Uri> images) {

        if (curIndex < photos.size()) {
            BitmapLoader loader = new BitmapLoader();
            final ImageItem view = photos.get(curIndex);
            loader.setup(getContext(), images.get(uriIndex), view.getImageSize());
            loader.setListener(new CollageImageLoadCallback(this, view, images, uriIndex, curIndex, photos));
            loader.execute();

        } else {
            // setPuzzle hid the collage and shadow; they are shown again only here, after the last
            // slot.
            collageView.setVisibility(VISIBLE);
            if (shadowEnabled) {
                shadowView.setVisibility(VISIBLE);
            }
            if (createPadding) {
                // Default padding applies only on the first finished load; curBackgroundRes is
                // reset at the same time.
                setAllpadding(10);
                createPadding = false;
                curBackgroundRes = null;
            }

            if (maskConfig != null && maskConfig.isFocusable()) {
                setMaskImage(maskConfig.getSubtitle());
            }
            // The image listener is told before the collage listener, and either may be null.
            if (collageImageLoadingListener != null) {
                collageImageLoadingListener.onImagesLoaded();
            }
            if (collageLoadingListener != null) {
                collageLoadingListener.onCollageLoaded();
            }
        }
    }

    /**
     * Deselects every image sticker, frames the given bitmap in a transparent margin, recycles the
     * original, scales the copy to a fraction of the view height and adds it at (x, y) as the
     * selected sticker.
     */
    public void addImageSticker(Bitmap bitmap, float x, float y) {
        hideTransformPanel();
        try {
            for (StickerItem item : stickerCanvas.getStickers()) {
                ScalableBitmap sticker = item.getSource();
                if (sticker instanceof SelectableItem) {
                    ((SelectableItem) sticker).setSelected(false);
                }
            }
            // The new sticker is built with the current view width.
            SelectableItem newSticker = new SelectableItem(getWidth());
            newSticker.setSelected(true);
            // copy the bitmap with a transparent margin around it
            Bitmap framedBitmap = Bitmap.createBitmap(bitmap.getWidth() + bitmapMargin * 2,
                    bitmap.getHeight() + bitmapMargin * 2, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(framedBitmap);
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
                    Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
            canvas.drawBitmap(bitmap, bitmapMargin, bitmapMargin, null);
            // The caller's bitmap is recycled here, after its pixels were copied into
            // framedBitmap, so the caller must not reuse it.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            newSticker.setBitmap(framedBitmap);
            float targetHeight;
            int stickerSize;
            if (DeviceInfo.isTablet()) {
                targetHeight = getHeight() / 3.0f;
                stickerSize = newSticker.getScaledWidth();
            } else {
                targetHeight = getHeight() / 5.0f;
                stickerSize = newSticker.getScaledWidth();
            }
            // On a phone a 1000 px tall view gives a target of 200; a scaled width of 400 then
            // gives scale 0.5. The target is a height divided by a width.
            float scale = targetHeight / stickerSize;
            Matrix matrix = new Matrix();
            Matrix translateMatrix = new Matrix();
            Matrix scaleMatrix = new Matrix();
            scaleMatrix.postScale(scale, scale);
            // The identity matrix is the base; the translate offsets by half the source size to
            // place the sticker around (x, y).
            translateMatrix.postTranslate(x - bitmap.getWidth() / 2, y - bitmap.getHeight() / 2);
            imageSticker = newSticker;
            stickerCanvas.addSticker(newSticker, matrix, translateMatrix, scaleMatrix);
            if (stickerCanvas.getVisibility() != View.VISIBLE) {
                stickerCanvas.setVisibility(View.VISIBLE);
            }
            stickerCanvas.refreshCanvas();
            handler.post(new CollageRefreshTask(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setBackground(Bitmap bitmap) {
        // Recycles the old bitmap only when a different one is passed; passing the current bitmap
        // just re-sets it.
        if (this.backgroundBitmap != bitmap) {
            clearBackgroundBitmap();
            this.backgroundBitmap = bitmap;
        }
        backgroundImage.setImageBitmap(backgroundBitmap);
    }

    @Override
    public void onStickerSelected(ScalableBitmap sticker) {
        // The image sticker's selected state is read before all image stickers are deselected: if
        // it was selected the canvas selects it as current, otherwise it is marked selected.
        // Anything that is not a SelectableItem is cast to TextSticker, which throws for any other
        // type.
        if (sticker instanceof SelectableItem) {
            imageSticker = (SelectableItem) sticker;
            boolean isImageSelected = imageSticker.isSelected();
            List<StickerItem> stickers = stickerCanvas.getStickers();
            for (StickerItem item : stickers) {
                ScalableBitmap itemSticker = item.getSource();
                if (itemSticker instanceof SelectableItem) {
                    ((SelectableItem) itemSticker).setSelected(false);
                }
            }
            if (isImageSelected) {
                stickerCanvas.selectCurSticker();
                handler.post(new CollageRefreshTask(this));
            } else {
                imageSticker.setSelected(true);
                handler.post(new CollageRefreshTask(this));
            }
        } else {
            textSticker = (TextSticker) sticker;
            handler.post(new CollageRefreshTask(this));
        }

    }

    @Override
    public void onAllStickersDeselected() {
        List<StickerItem> stickers = stickerCanvas.getStickers();
        for (StickerItem item : stickers) {
            if (item.getSource() instanceof SelectableItem) {
                ((SelectableItem) item.getSource()).setSelected(false);
            }
        }
        // The reset runs 200 ms later rather than at once.
        handler.postDelayed(new CollageTouchResetRunnable(this), 200);

    }


    //////////////////////////////////////////////////////////////////
    /////////////,Public methods and setFunctions//////////////////////////////
    //////////////////////////////////////////////////////////////////

    public StickerCanvasView getSurfaceView() {
        return stickerCanvas;
    }

    public void setBlurBackground(Uri uri) {
        // A null uri does nothing; otherwise collageLoadingListener must be set, since it is
        // called without a null check, and the image is loaded at size 400 for BlurBitmapCallback.
        if (uri != null) {
            collageLoadingListener.onCollageLoading();
            BitmapLoader loader = new BitmapLoader();
            loader.setup(getContext(), uri, 400);
            loader.setListener(new BlurBitmapCallback(this));
            loader.execute();
        }
    }

    public void setBlurBackground(int bgIndex) {
        // Unlike the Uri form this goes through BitmapLoadCallback; bgIndex must be inside images
        // once the list is non-empty.
        if (images != null && images.size() > 0) {
            collageLoadingListener.onCollageLoading();
            BitmapLoader loader = new BitmapLoader();
            loader.setup(getContext(), images.get(bgIndex), 400);
            loader.setListener(new BitmapLoadCallback(this));
            loader.execute();
        }

    }

    /**
     * Records the thumbnail as both backgroundRes and curBackgroundRes; a thumbnail named bg_blur
     * switches to a blurred first photo instead of its own bitmap.
     */
    public void setBackground(BaseThumbnail data) {
        clearBackgroundBitmap();
        backgroundRes = data;
        curBackgroundRes = data;
        if (data.getName() == "bg_blur") {
            setBlurBackground(0);
            return;
        }
        backgroundBitmap = data.getBitmap();
        backgroundImage.setImageBitmap(backgroundBitmap);
    }

    public void setSelectedImage(Bitmap bitmap, Uri original) {
        // Does nothing when the collage has no selected layout or that layout has no selected
        // image.
        ShapeButtonView layoutData = collageView.getSelectedLayout();
        if (layoutData != null) {
            ImageItem view = layoutData.getSelectedImageLayout();
            if (view != null) {
                view.setImageBitmap(bitmap);
                view.setOriImageUri(original);
            }
        }
    }

    public void showStickerCanvas() {
        stickerCanvas.setVisibility(View.VISIBLE);
    }

    public CollageState getPuzzle() {
        return puzzle;
    }

    /**
     * Hides shadow and collage until loadCollageImage finishes, installs the puzzle and its
     * background config, and resizes only once onSizeChanged has done the first sizing.
     */
    public void setPuzzle(CollageState puzzle) {
        this.puzzle = puzzle;
        shadowView.setVisibility(View.GONE);
        collageView.setVisibility(View.INVISIBLE);
        collageView.setLayoutPuzzle(puzzle);
        maskConfig = puzzle.getBackground();
        if (!needSizeInit) {
            // updateLayoutSize reads the background shape before the lines below reset it to a
            // square of the maximum width, so the ratio flag reflects the shape the previous
            // puzzle left, and the runnable posted for that flag runs after this square reset.
            updateLayoutSize();
            ScreenScale scale = ScreenScale.getSingleton();
            LayoutParams layoutParams = (LayoutParams) getLayoutParams();
            layoutParams.width = (int) scale.getMaxShowWidth();
            layoutParams.height = (int) scale.getShowRatio();
            RelativeLayout.LayoutParams backgroundParams = (RelativeLayout.LayoutParams) backgroundImage.getLayoutParams();
            backgroundParams.width = (int) scale.getMaxShowWidth();
            backgroundParams.height = (int) scale.getMaxShowWidth();
            RelativeLayout.LayoutParams collageViewParam = (RelativeLayout.LayoutParams) collageView.getLayoutParams();
            collageViewParam.width = (int) scale.getMaxShowWidth();
            collageViewParam.height = (int) scale.getMaxShowWidth();
            requestLayout();
            if (isSquare) {
                handler.post(new SquareRatioRunnable(this));
            }
            if (is54) {
                handler.post(new FiveFourRatioRunnable(this));
            }
            if (is45) {
                handler.post(new FourFiveRatioRunnable(this));
            }
            if (is43) {
                handler.post(new FourThreeRatioRunnable(this));
            }
            if (is34) {
                handler.post(new ThreeFourRatioRunnable(this));
            }
            // A LayoutSizeRefreshRunnable runs 200 ms later, after the ratio runnables posted
            // above.
            handler.postDelayed(new LayoutSizeRefreshRunnable(this), 200);
        }
        shadowView.setPuzzle(puzzle);
        // A round scale of 0 is not pushed, so the stored layoutRound keeps its earlier value.
        if (collageView.getLayoutRoundScale() != 0) {
            setLayoutRound(collageView.getLayoutRoundScale());
        }
    }

    public void hideStickerBar() {
        // With no stickers the canvas is left as it is; otherwise any running animation is
        // cleared, the hide animation is set and the canvas turns invisible.
        if (getStickerCount() > 0) {
            Animation hideBarAnim = AnimationUtils.loadAnimation(
                    getContext(), R.anim.hide_bar_anim);
            stickerCanvas.clearAnimation();
            stickerCanvas.setAnimation(hideBarAnim);
            stickerCanvas.setVisibility(View.INVISIBLE);
        }
    }

    public int getStickerCount() {
        // Returns 0 when the canvas is null.
        if (stickerCanvas != null) {
            return stickerCanvas.getStickersCount();
        }
        return 0;
    }

    public void restoreTextSticker() {
        try {
            // Only a tracked text sticker is restored, from its own restore matrix and bitmap;
            // exceptions are printed and dropped.
            if (textSticker != null) {
                textSticker.prepareForRestore();
                stickerCanvas.restoreSticker(textSticker.getRestoreMatrix(), textSticker.getRestoreBitmap());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setLayoutRound(float round) {
        // Shadow and collage get the same value so their corners match.
        shadowView.setLayoutRound(round);
        collageView.setLayoutRound(round);
        this.layoutRound = round;
    }

    public void updateLayoutSize() {

        RelativeLayout.LayoutParams bgLayoutParam = (RelativeLayout.LayoutParams) backgroundImage
                .getLayoutParams();
        // Compares by integer cross-multiplication: 800x1000 gives 4000 = 4000 and sets is54,
        // 1000x800 sets is45, 1200x900 sets is34 and 900x1200 sets is43. A shape matching none
        // leaves the flags as they were.
        if (bgLayoutParam.width == bgLayoutParam.height) {
            resetLayoutFlags();
            isSquare = true;
        } else if (bgLayoutParam.width * 5 == bgLayoutParam.height * 4) {
            resetLayoutFlags();
            is54 = true;
        } else if (bgLayoutParam.width * 4 == bgLayoutParam.height * 5) {

            resetLayoutFlags();
            is45 = true;
        } else if (bgLayoutParam.width * 4 == bgLayoutParam.height * 3) {
            resetLayoutFlags();
            is43 = true;

        } else if (bgLayoutParam.width * 3 == bgLayoutParam.height * 4) {
            resetLayoutFlags();
            is34 = true;
        }

    }

    public void applyBackground(BaseThumbnail data) {
        clearBackgroundBitmap();
        if (data.getName() == "bg_blur") {
            setBlurBackground(0);
            return;
        }
        backgroundBitmap = data.getBitmap();
        backgroundImage.setImageBitmap(backgroundBitmap);
    }

    public void applySquareLayout() {
        // Each apply method wraps a different sizer in a new forwarder, passes it the background,
        // layoutSize, collage and this view, then records a layoutType from 1 to 5.
        layoutAnimator = new CollageEventForwarder(new SquareRatioSizer());
        layoutAnimator.forwardEvent(backgroundImage, layoutSize, collageView, this);
        layoutType = 1;
    }

    public void applyFiveFourLayout() {
        layoutAnimator = new CollageEventForwarder(new AspectRatioResizer());
        layoutAnimator.forwardEvent(backgroundImage, layoutSize, collageView, this);
        layoutType = 2;
    }

    public void applyFourFiveLayout() {
        layoutAnimator = new CollageEventForwarder(new CollageSizeAdjuster());
        layoutAnimator.forwardEvent(backgroundImage, layoutSize, collageView, this);
        layoutType = 3;
    }

    public void applyFourThreeLayout() {
        layoutAnimator = new CollageEventForwarder(new PortraitRatioSizer());
        layoutAnimator.forwardEvent(backgroundImage, layoutSize, collageView, this);
        layoutType = 4;
    }

    public void applyThreeFourLayout() {
        layoutAnimator = new CollageEventForwarder(new FourThreeRatioSizer());
        layoutAnimator.forwardEvent(backgroundImage, layoutSize, collageView, this);
        layoutType = 5;
    }

    public Bitmap getResultBitmap() {

        // Export width comes from the device limit and height keeps the on-screen background
        // aspect ratio.
        int size = DeviceInfo.getMaxImageSize();
        float heightRatio = backgroundImage.getHeight() * 1f
                / backgroundImage.getWidth();
        int height = (int) (size * heightRatio);

        Bitmap target;
        // On OutOfMemoryError it retries at half size, then quarter size in ARGB_4444, then 10 px
        // wide: a 2048 width at ratio 1.25 tries 2048x2560, 1024x1280, 512x640, then 10x12.
        try {
            target = Bitmap.createBitmap(size, height, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError e) {
            try {
                size /= 2;
                height = (int) (size * heightRatio);
                target = Bitmap.createBitmap(size, height, Bitmap.Config.ARGB_8888);
            } catch (OutOfMemoryError e1) {
                try {
                    size /= 2;
                    height = (int) (size * heightRatio);
                    target = Bitmap.createBitmap(size, height, Bitmap.Config.ARGB_4444);
                } catch (OutOfMemoryError e2) {
                    target = Bitmap.createBitmap(10, (int) (10 * heightRatio), Bitmap.Config.ARGB_4444);
                }
            }
        }
        if (target == null) {
            target = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_4444);
            return target;
        }
        Canvas canvas = new Canvas(target);
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
                Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        // White fill sits under every layer, so transparent areas export as white.
        canvas.drawColor(Color.WHITE);
        // Records which layers went into the export: background name, shadow, mask and sticker
        // kinds.
        Map map = new HashMap();
        if (backgroundBitmap != null && !backgroundBitmap.isRecycled()) {
            map.put("background", backgroundRes.getName());
            // The background is stretched over the whole target.
            canvas.drawBitmap(backgroundBitmap, null, new Rect(0, 0, target.getWidth(), target.getHeight()), null);
        }

        float screenPadding = ScreenScale.getSingleton().scaleToScreen(padding);

        // Shrinks the collage so the padding shows on every side, as setAllpadding does on screen.
        // A 1000 px width with 10 screen px of padding gives (1000 - 20) / 1000 = 0.98.
        float scaleX = (backgroundImage.getWidth() - screenPadding * 2)
                / (float) backgroundImage.getWidth();
        float scaleY = (backgroundImage.getHeight() - screenPadding * 2)
                / (float) backgroundImage.getHeight();

        // The shadow is drawn before the collage, and only when visible, given the padding scale,
        // the export size and the collage's on-screen size.
        if (shadowView.getVisibility() == View.VISIBLE) {
            shadowView
                    .drawPuzzle(canvas, scaleX, scaleY, screenPadding, size,
                            (int) (size * heightRatio), collageView.getWidth(),
                            collageView.getHeight());
            map.put("isShadow", "YES");
        } else {
            map.put("isShadow", "NO");
        }

        // Scaling around the centre leaves equal padding on each side; save and restore keep the
        // scale from touching the mask and stickers drawn after it.
        canvas.save();
        canvas.scale(scaleX, scaleY, target.getWidth() / 2.0f,
                target.getHeight() / 2.0f);
        collageView.drawCollage(canvas, size, (int) (size * heightRatio));
        canvas.restore();
        Drawable mDrawable = maskImage.getDrawable();
        // The mask is stretched over the whole canvas when it is a BitmapDrawable; isMagazine is
        // YES even if that bitmap turned out recycled.
        if (mDrawable instanceof BitmapDrawable) {
            Bitmap mBitmap = ((BitmapDrawable) mDrawable).getBitmap();
            if (mBitmap != null && !mBitmap.isRecycled()) {
                canvas.drawBitmap(
                        mBitmap,
                        new Rect(0, 0, mBitmap.getWidth(), mBitmap.getHeight()),
                        new Rect(0, 0, (int) (canvas.getWidth()),
                                (int) (canvas.getHeight())), null);
            }
            map.put("isMagazine", "YES");
        } else {
            map.put("isMagazine", "NO");
        }
        if (getStickerCount() != 0) {
            // The canvas renders its stickers to their own bitmap, which is stretched over the
            // export; its recycling is posted so it runs only after this method returns.
            Bitmap stickerBitmap = stickerCanvas.getResultBitmap();
            canvas.drawBitmap(stickerBitmap, new Rect(0, 0,
                            stickerBitmap.getWidth(), stickerBitmap.getHeight()),
                    new Rect(0, 0, size, (int) (size * heightRatio)), null);
            handler.post(new BitmapRecycler(this, stickerBitmap));
            List<StickerItem> stickers = stickerCanvas.getStickers();
            for (StickerItem stickerItem : stickers) {
                ScalableBitmap sticker = stickerItem.getSource();
                if (sticker instanceof SelectableItem) {
                    map.put("isSticker", "YES");
                } else if (sticker instanceof TextSticker) {
                    map.put("isText", "YES");
                }
            }
        } else {
            map.put("isSticker", "NO");
            map.put("isText", "NO");
        }
        return target;
    }

    ////////////////////////getter setter functions//////////////////////////////

    public void setCollageImageLoadingListener(CollageImageLoadingListener listener) {
        collageImageLoadingListener = listener;
    }

    /**
     * Stores the URIs, tells both listeners loading has begun and, when the mask config is
     * visible, loads the photo at 1-based priority. It then sizes every slot and starts the
     * loading chain at slot 0. setPuzzle must have run first.
     */
    public void setImages(ArrayList<Uri> imgs) {
        images = imgs;
        if (collageImageLoadingListener != null) {
            collageImageLoadingListener.onImagesLoading();
        }
        if (collageLoadingListener != null) {
            collageLoadingListener.onCollageLoading();
        }
        if (maskConfig != null && maskConfig.isVisible()) {
            int index = maskConfig.getPriority() - 1;
            if (index >= 0 && index < imgs.size()) {
                BitmapLoader loader = new BitmapLoader();
                loader.setup(getContext(), imgs.get(index), 400);
                loader.setListener(new BitmapLoadCallback(this));
                loader.execute();
            }
        }

        float total = 0;
        RectF rect = new RectF();

        // total sums the longer side of each slot, the base for sharing the size budget.
        for (ImageItem view : puzzle.getPhotos()) {
            view.copyLocationRect(rect);
            total += Math.max(rect.width(), rect.height());
        }

        int bestSize;
        if (highLayoutSize) {
            // For 4 slots, a 2048 limit and the high table: round(2048 * 0.85) = 1741; on a
            // high-memory device times 1.6 gives 2785.6, which the compound assignment truncates
            // to 2785.
            if (puzzle.getPhotos().size() <= 3) {
                bestSize = Math
                        .round(DeviceInfo.getMaxImageSize() * 0.7f);
            } else if (puzzle.getPhotos().size() == 4) {
                bestSize = Math
                        .round(DeviceInfo.getMaxImageSize() * 0.85f);
            } else {
                bestSize = DeviceInfo.getMaxImageSize();
            }
            if (CollageQuickApplication.midMemoryDevice) {
                bestSize *= 1.2f;
            } else if (CollageQuickApplication.highMemoryDevice) {
                bestSize *= 1.6f;
            }
        } else {
            if (puzzle.getPhotos().size() <= 3) {
                bestSize = Math
                        .round(DeviceInfo.getMaxImageSize() * 0.55f);
            } else if (puzzle.getPhotos().size() == 4) {
                bestSize = Math
                        .round(DeviceInfo.getMaxImageSize() * 0.65f);
            } else {
                bestSize = Math
                        .round(DeviceInfo.getMaxImageSize() * 0.75f);
            }


            if (CollageQuickApplication.midMemoryDevice) {
                bestSize *= 1.0f;
            } else if (CollageQuickApplication.highMemoryDevice) {
                bestSize *= 1.4f;
            }
        }

        // total is a float, so this is float division; slots of 500, 400, 300 and 300 give 1500
        // and a ratio near 1.857, so the 500 slot loads at 928.
        float ratio = bestSize / total;
        int index = 0;
        List<Uri> oriImages = new ArrayList<Uri>();
        for (ImageItem view : puzzle.getPhotos()) {
            // Slot image indexes are 1-based; a slot with 0 or less takes the next sequential
            // photo, and the counter advances only for such slots.
            int imgIndex = view.getImageExtras().getImageIndex() - 1;
            if (imgIndex < 0) {
                imgIndex = index++;
            }
            // An index past the end adds no URI, so oriImages can be shorter than the slot list.
            if (imgIndex < imgs.size()) {
                oriImages.add(imgs.get(imgIndex));
            }
            view.copyLocationRect(rect);
            view
                    .setImageSize((int) (Math.max(rect.width(),
                            rect.height()) * ratio));
        }
        loadCollageImage(0, 0, puzzle.getPhotos(), oriImages);
    }

    public void setCollageLoadingListener(CollageLoadingListener collageLoadingListner) {
        this.collageLoadingListener = collageLoadingListner;
    }

    public void setTextStickerInterface(TextStickerListener textStickerInterface) {
        this.textStickerListener = textStickerInterface;
    }

    public void setIsCreatePadding(boolean createPadding) {
        this.createPadding = createPadding;
    }

    public void setIsHighLayoutSize(boolean highLayoutSize) {
        this.highLayoutSize = highLayoutSize;
    }

    public void setShadow(boolean shadow) {
        shadowView.setVisibility(shadow ? View.VISIBLE : View.GONE);
        this.shadowEnabled = shadow;
    }

    public float getLayoutRound() {
        return layoutRound;
    }

    public ShapeButtonView getSelectedLayout() {
        return collageView.getSelectedLayout();
    }

    /**
     * Stores the padding, passes it to the collage when all padding is enabled, and scales the
     * collage so the padding shows inside the background: a 1000 px background and collage with 10
     * screen px of padding give 0.98 on each axis. The shadow view gets the same padding in screen
     * pixels.
     */
    public void setAllpadding(float i_padding) {
        this.padding = i_padding;
        ScreenScale scale = ScreenScale.getSingleton();
        if (allPaddingEnabled) {
            collageView.setAllpadding(i_padding);
        }
        float yScale = (backgroundImage.getHeight() - 2 * scale.scaleToScreen(i_padding))
                / collageView.getHeight();
        float xScale = (backgroundImage.getWidth() - 2 * scale.scaleToScreen(i_padding))
                / (float) collageView.getWidth();
        collageView.setWidthScale(xScale);
        collageView.setHeightScale(yScale);
        int padding = (int) scale.scaleToScreen(i_padding);
        shadowView.setPadding(padding, padding, padding, padding);
        requestLayout();
    }

    public float getPaddingLayout() {
        return padding;
    }

    public BaseThumbnail getBackgroundRes() {
        return backgroundRes;
    }

    public BaseThumbnail getcurBackgroundRes() {
        return curBackgroundRes;
    }

    /**
     * Called before a new ratio flag is set, so at most one stays true.
     */
    public void resetLayoutFlags() {
        isSquare = false;
        is54 = false;
        is45 = false;
        is43 = false;
        is34 = false;
    }

    /**
     * Each slot's bitmap is detached from its view before it is recycled, then the background and
     * mask go the same way; backgroundRes is kept.
     */
    public void releaseResources() {
        if (puzzle != null) {
            for (ImageItem layout : puzzle.getPhotos()) {
                Bitmap bitmap = layout.getmBitmap();
                layout.setImageBitmap(null);
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
        }
        backgroundImage.setImageBitmap(null);
        if (backgroundBitmap != null && !backgroundBitmap.isRecycled()) {
            backgroundBitmap.recycle();
            backgroundBitmap = null;
        }
        BitmapAssetUtil.recycle(maskImage);
        curBackgroundRes = null;
    }

    /**
     * onCollageLoading is sent by setImages and the blur loads, onCollageLoaded at the end of the
     * slot loading chain.
     */
    public interface CollageLoadingListener {
        public void onCollageLoaded();

        public void onCollageLoading();
    }

    @Override
    public void onStickerDragEnd() {
    }

    @Override
    public void onStickerItemSelected(StickerItem stickerItem) {
    }

    /**
     * Static accessors reach a given view's fields; setBackgroundBitmap swaps the field without
     * recycling the old bitmap or updating backgroundImage.
     */
    public static MyStickerCanvasView getStickerCanvas(CollageOperationView view) {
        return view.stickerCanvas;
    }

    public static Bitmap getBackgroundBitmap(CollageOperationView view) {
        return view.backgroundBitmap;
    }

    public static void setBackgroundBitmap(CollageOperationView view, Bitmap bitmap) {
        view.backgroundBitmap = bitmap;
    }

    public static ImageView getBackgroundImage(CollageOperationView view) {
        return view.backgroundImage;
    }

    public static CollageLoadingListener getCollageLoadingListener(CollageOperationView view) {
        return view.collageLoadingListener;
    }
}
