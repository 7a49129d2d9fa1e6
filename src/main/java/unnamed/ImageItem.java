/*
 * Represents one image cell of a layout: a zoomable image view that holds its bitmap, its
 * rectangle in the parent, an inner rectangle shrunk by padding, and optional mask and shape
 * drawing. setLocationRect must run first, since it creates the rectangles and the RelativeLayout
 * params that the move, padding and touch methods later read and edit. Edge moves and location
 * changes are applied locally and then forwarded to a linked layoutListener item, so one edit can
 * pass along a chain of items. Touch input is handled only while the CollageState set through
 * setLayoutPuzzle is locked, and taps are reported to a selection listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class ImageItem extends ZoomableImageView implements
        TouchListeners.SingleTapListener, Item {

    public Bitmap bitmap; // 原始图片,布局中显示的是这个图片
    public LayoutDrawer layoutDraw; // 绘制layout的形状
    /**
     * Read without a null check at the top of onTouchEvent, so it must be set before the view gets
     * touch events.
     */
    public CollageState layoutPuzzle;
    public RectF locationRect; //在内层layout中的位置

    public Uri oriImageUri;
    /**
     * Set on every touch, including events that are then refused.
     */
    public MotionEvent lastMotionEvent;

    /**
     * When true, onDraw paints a semi-transparent black layer over the image.
     */
    public boolean isAvoid = false;
    public boolean isMaskColor;
    public int maskColor;

    /**
     * Only stored here; the static accessors at the end read and write it for other classes.
     */
    public int pointerCount = 0;
    public String name = null;

    public float paddingLayout; //布局的padding值
    public int imageSize;
    /**
     * Carried into copies by createCopy; this class never applies the filter itself.
     */
    public FilterType gpuFilterType = FilterType.NOFILTER;
    /**
     * When true, the minimum zoom becomes 0.1 instead of 1, and panBy moves the image freely
     * instead of using the parent's pan.
     */
    public boolean freeMove = false;
    public ItemSpec imageExtras;

    // 存储初始位置
    public RectF originalRect;
    //内部layout，不包含padding区域
    public RectF innerRect;

    public ImageItem(Context context) {
        super(context, null);
        initListeners();
    }

    public ImageItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initListeners();
    }

    public final void initListeners() {
        setOnLongClickListener(new CollageLongClickListener(this));
        setSingleTapListener(this);
    }

    public int getPointerCount() {
        return pointerCount;
    }

    public void setPointerCount(int pointerCount) {
        this.pointerCount = pointerCount;
    }

    public Bitmap getmBitmap() {
        return bitmap;
    }

    public void setmBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        // With freeMove the image may shrink to a tenth; otherwise it cannot be smaller than the
        // fitted size. Both cases allow up to 4x.
        setImageBitmap(bitmap, null, freeMove ? 0.1f : 1f, 4f);
    }

    public void setBitmapAndMatrix(Bitmap bitmap, Matrix matrix) {
        setImageBitmap(bitmap, matrix, freeMove ? 0.1f : 1f, 4f);
    }

    public void setImageSize(int size) {
        this.imageSize = size;
    }

    public int getImageSize() {
        return imageSize;
    }

    @Override
    public void setImageBitmap(Bitmap bmp, Matrix matrix, float min, float max) {
        // Stores the bitmap here so every setImageBitmap overload keeps the field in step with
        // what is shown.
        this.bitmap = bmp;
        setDisplayType(ZoomableImageViewBase.DisplayType.NONE);
        super.setImageBitmap(bmp, matrix, min, max);
    }

    public void flipVertical(){
        // Scale by -1 on one axis mirrors the image; the current scale is then applied again
        // before redrawing.
        scaleBy(1, -1);
        zoomTo(getScale());
        invalidate();
    }

    public void flipHorizontal(){
        scaleBy(-1, 1);
        zoomTo(getScale());
        invalidate();
    }

    public void setLayoutListener(Item listener) {
        this.layoutListener = listener;
    }


    @Override
    public void onDraw(Canvas canvas) {
        // Layout drawer draws the whole cell, so the bitmap and both masks are skipped while one
        // is set.
        if (layoutDraw != null) {
            layoutDraw.draw(canvas);
            return;
        }

        super.onDraw(canvas);

        if (isAvoid) {
            int mask = Color.parseColor("#99000000");
            canvas.drawColor(mask);
        }
        // Masks stack: with both flags set, the colour mask is painted over the dark layer.
        if (isMaskColor) {
            canvas.drawColor(maskColor);
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        lastMotionEvent = event;
        // Unless the puzzle is locked, every event is refused and none reaches the zoom handling.
        if (!layoutPuzzle.isLocked()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Event points are relative to this view; adding the location origin moves them into
            // the parent coordinates that containsPoint expects. Example: a touch at (10, 20) in a
            // cell at left 100, top 50 tests (110, 70).
            boolean isHit = containsPoint(event.getX() + locationRect.left, event.getY() + locationRect.top);
            if (isHit) {
                super.onTouchEvent(event);
                return true;
            }
            // A miss returns false, so the down event can go to another view.
            return isHit;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            super.onTouchEvent(event);
            if (layoutPuzzle == null) return false;
            // The puzzle stays disabled for the whole drag and is re-enabled on ACTION_UP or
            // ACTION_CANCEL.
            layoutPuzzle.setEnabled(false);
            return false;
        }

        // Any other action, such as a second pointer going down, is dropped without reaching the
        // parent class.
        if (event.getAction() != MotionEvent.ACTION_UP && event.getAction() != MotionEvent.ACTION_CANCEL) {
            return false;
        }

        // Up or cancel ends the drag, so the puzzle is enabled again before the parent class
        // finishes the gesture.
        if (layoutPuzzle != null) layoutPuzzle.setEnabled(true);
        super.onTouchEvent(event);
        return false;
    }

    public boolean isAvoid() {
        return isAvoid;
    }

    public void setIsAvoid(boolean isAvoid) {
        this.isAvoid = isAvoid;
    }

    public boolean isMaskColorEnabled() {
        return isMaskColor;
    }

    public void setIsMaskColor(boolean enabled) {
        this.isMaskColor = enabled;
    }

    public void setMaskColor(int color) {
        this.maskColor = color;
    }

    public int getMaskColor() {
        return maskColor;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public LayoutDrawer getLayoutDraw() {
        return layoutDraw;
    }

    public void setLayoutDraw(LayoutDrawer layoutDraw) {
        this.layoutDraw = layoutDraw;
    }

    public void setFreeMove(boolean freeMove) {
        this.freeMove = freeMove;
    }

    public void setLayoutPuzzle(CollageState layoutPuzzle) {
        this.layoutPuzzle = layoutPuzzle;
    }

    /**
     * 设置layout位置，并按padding计算内部区域
     */
    @Override
    public void setLocationRect(RectF rect) {
        //初始化
        if (originalRect == null) {
            // Set only on the first call, so later moves never change the starting position.
            originalRect = new RectF(rect);
        }

        this.locationRect = new RectF(rect);

        innerRect = new RectF();

        // Inner area is the location shrunk by the padding on all sides. Example: left 0, right
        // 200, padding 10 gives inner left 10, right 190, width 180.
        innerRect.left = locationRect.left + paddingLayout;
        innerRect.right = locationRect.right - paddingLayout;
        innerRect.top = locationRect.top + paddingLayout;
        innerRect.bottom = locationRect.bottom - paddingLayout;

        // View is placed over the inner area only, so the padding strip stays outside the image.
        createLayoutParams();

        if (layoutListener != null) {
            // Linked item gets the caller's rect, not the copy stored here.
            layoutListener.setLocationRect(rect);
        }
    }

    @Override
    public void copyLocationRect(RectF layout) {
        layout.set(locationRect);
    }

    public void copyInnerRect(RectF vh) {
        vh.set(innerRect);
    }

    /**
     * 创建layoutParams
     */
    public final void createLayoutParams() {
        // Adding 0.5 before the int cast rounds non-negative values to the nearest pixel. Example:
        // 10.6 becomes 11.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams((int) innerRect.width(), (int) innerRect.height());

        lp.leftMargin = (int) (innerRect.left + 0.5f);
        lp.topMargin = (int) (innerRect.top + 0.5f);
        lp.width = (int) (innerRect.width() + 0.5f);
        lp.height = (int) (innerRect.height() + 0.5f);

        setLayoutParams(lp);
    }

    /**
     * 更新layoutParams
     */
    public final void updateLayoutParams() {
        // Skipped when padding has turned the inner area inside out, for example padding 60 on a
        // 100 px wide cell.
        if (innerRect.left > innerRect.right || innerRect.top > innerRect.bottom) {
            return;
        }
        // Assumes createLayoutParams has already set RelativeLayout params; fields are changed in
        // place and no new params object is set.
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) getLayoutParams();

        param.leftMargin = (int) (innerRect.left + 0.5f);
        param.topMargin = (int) (innerRect.top + 0.5f);

        param.width = (int) (innerRect.width() + 0.5f);
        param.height = (int) (innerRect.height() + 0.5f);
    }

    @Override
    public void moveBottom(float dy) {
        // Each move shifts the same edge of both rectangles by the same delta, keeping them one
        // padding apart.
        locationRect.bottom += dy;

        innerRect.bottom += dy;
        //防止Layout越界
        if (innerRect.top < innerRect.bottom) {
            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) getLayoutParams();
            param.height = (int) (innerRect.height() + 1);
        }

        if (layoutListener != null) {
            layoutListener.moveBottom(dy);
        }
    }

    @Override
    public void moveRight(float dx) {
        locationRect.right += dx;

        innerRect.right += dx;
        //防止Layout越界
        if (innerRect.left < innerRect.right) {
            // Same rule as moveBottom, applied to the width.
            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) getLayoutParams();
            param.width = (int) (innerRect.width() + 1);
        }

        if (layoutListener != null) {
            layoutListener.moveRight(dx);
        }
    }

    @Override
    public void moveTop(float dy) {
        locationRect.top += dy;

        innerRect.top += dy;
        //防止Layout越界
        if (innerRect.top < innerRect.bottom) {
            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) getLayoutParams();
            // Top margin is truncated here, not rounded as in createLayoutParams.
            param.topMargin = (int) (innerRect.top);
            param.height = (int) (innerRect.height() + 1);
        }

        if (layoutListener != null) {
            layoutListener.moveTop(dy);
        }
    }

    @Override
    public void addOverlay(Item listener) {
        // Overlay and child calls are not applied to this view; they reach only the linked item,
        // if any.
        if (layoutListener != null) {
            layoutListener.addOverlay(listener);
        }
    }

    @Override
    public void removeOverlay(Item listener) {
        if (layoutListener != null) {
            layoutListener.removeOverlay(listener);
        }
    }

    @Override
    public void addChild(Item listener) {
        if (layoutListener != null) {
            layoutListener.addChild(listener);
        }
    }

    @Override
    public void panBy(double dx, double dy) {
        // In free mode the inherited scrollRect holds dx and dy, and the image is moved by that
        // amount without the parent's pan handling.
        if (freeMove) {
            scrollRect.set((float) dx, (float) dy, 0, 0);
            this.postTranslate(scrollRect.left, scrollRect.top);
        } else {
            super.panBy(dx, dy);
        }
    }

    @Override
    public void removeChild(Item listener) {
        if (layoutListener != null) {
            layoutListener.removeChild(listener);
        }
    }

    @Override
    public void moveLeft(float df) {
        locationRect.left += df;

        innerRect.left += df;
        //防止Layout越界
        if (innerRect.left < innerRect.right) {
            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) getLayoutParams();

            // Left edge moves change both margin and width, so the right edge stays in place.
            param.leftMargin = (int) innerRect.left;
            param.width = (int) (innerRect.width() + 1);
        }

        if (layoutListener != null) {
            layoutListener.moveLeft(df);
        }
    }

    /**
     * 设置内部区域padding
     */
    public void setPaddingLayout(float paddingLayout) {
        // Requires setLocationRect to have run, since both rectangles are read here without null
        // checks.
        this.paddingLayout = paddingLayout;

        innerRect.left = locationRect.left + paddingLayout;
        innerRect.right = locationRect.right - paddingLayout;
        innerRect.top = locationRect.top + paddingLayout;
        innerRect.bottom = locationRect.bottom - paddingLayout;

        updateLayoutParams();

        if (layoutDraw != null) {
            if (layoutDraw instanceof PaddingLayoutDrawer) {
                ((PaddingLayoutDrawer) layoutDraw).setPadding((int) (paddingLayout / 2f));
            }
        }

    }

    public float getPaddingLayout() {
        return paddingLayout;
    }


    public boolean containsPoint(float x, float y) {
        // Shape drawer tests points relative to this cell, so the location origin is subtracted;
        // other cells use a plain rectangle test in parent coordinates.
        if (getLayoutDraw() instanceof ShapeLayoutDrawer) {
            if (((ShapeLayoutDrawer) getLayoutDraw()).contains(x - locationRect.left, y - locationRect.top)) {
                return true;
            }
        } else {
            RectF rf = new RectF();
            copyLocationRect(rf);
            return rf.contains(x, y);
        }

        return false;
    }

    /**
     * 图片点击事件处理
     */
    @Override
    public void onSingleTap() {
        // Tap does nothing unless a selection listener is set.
        if (selectedLayoutListener != null) {
            selectedLayoutListener.onSelected(this);
        }
    }

    public ImageItem.SelectedListener selectedLayoutListener;
    public Item layoutListener;

    public interface SelectedListener {
        void onSelected(ImageItem imageLayout);
    }

    public void setSelectedLayoutListener(ImageItem.SelectedListener selectedLayoutListener) {
        this.selectedLayoutListener = selectedLayoutListener;
    }

    public static CollageState getLayoutPuzzle(ImageItem imageItem) {
        return imageItem.layoutPuzzle;
    }
    public static int pointerCountOf(ImageItem imageItem) {
        return imageItem.pointerCount;
    }
    /**
     * Returns the value just assigned.
     */
    public static int setPointerCountOf(ImageItem imageItem, int pointerCount) {
        return imageItem.pointerCount = pointerCount;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Item)) {
            // Non-Item objects are equal only to themselves.
            return this == o;
        }

        // Any Item is compared by getName() using equals; an unnamed item, and any other
        // object, is compared only by identity.
        return name != null ? name.equals(((Item) o).getName()) : this == o;
    }

    public FilterType getGpuFilterType() {
        return gpuFilterType;
    }

    public void setGpuFilterType(FilterType gpuFilterType) {
        this.gpuFilterType = gpuFilterType;
    }

    public Uri getOriImageUri() {
        return oriImageUri;
    }

    public void setOriImageUri(Uri oriImageUri) {
        this.oriImageUri = oriImageUri;
    }

    public ItemSpec getImageExtras() {
        return imageExtras;
    }

    public void setImageExtras(ItemSpec imageExtras) {
        this.imageExtras = imageExtras;
    }

    public ImageItemCopy createCopy() {
        // Copy gets location, name, bitmap with the current display matrix, mask colour, URI,
        // size, filter type and a link back to this item. Padding, freeMove, the dark layer, the
        // layout drawer and imageExtras are not copied, and the zoom range is always 1 to 4.
        ImageItemCopy copy = new ImageItemCopy(getContext());
        RectF rect = new RectF();
        this.copyLocationRect(rect);
        copy.setLocationRect(rect);
        copy.setName(this.getName());
        copy.setImageBitmap(this.bitmap, this.getDisplayMatrix(), 1f, 4f);
        copy.setImageLayout(this);
        copy.setIsMaskColor(isMaskColor);
        copy.setMaskColor(maskColor);
        copy.setOriImageUri(oriImageUri);
        copy.setImageSize(imageSize);
        copy.setGpuFilterType(gpuFilterType);

        return copy;
    }
}
