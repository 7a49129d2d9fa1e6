/*
 * Lays out a template collage and routes every gesture on it. setLayoutPuzzle adds one child per
 * cell, then the stickers, then a ShapeButtonView frame that select and resetCollage move, show
 * and hide. For touches, dispatchTouchEvent hands each cell the pointer count, and
 * onInterceptTouchEvent claims a gesture when a finger comes down on a divider or while a lifted
 * copy exists. onTouchEvent then either moves the divider, clamped by moveLine, or drags the copy
 * through dragCopy until it is dropped onto another cell. The state shared between these calls is
 * dragLine, lastX/lastY, currentItem and swapTarget.
 */
package com.lorvevio.photocollagemaker.picturecollage.collage.lib.collage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import unnamed.BezierPiece;
import unnamed.CollageState;
import unnamed.FileItem;
import unnamed.FilterType;
import unnamed.ImageItem;
import unnamed.ImageItemCopy;
import unnamed.Item;
import unnamed.LayoutDrawer;
import unnamed.OvalPiece;
import unnamed.RectItem;
import unnamed.RoundedMaskDrawer;
import unnamed.ScreenScale;
import unnamed.ShapeButtonView;
import unnamed.ShapeGroup;
import unnamed.StubImageView;
import unnamed.TrackingListener;

/**
 * The grid of a template collage: one ImageItem per cell of the CollageState. A tap selects a
 * cell (framed by a ShapeButtonView), dragging a line between cells resizes them, and a long press
 * drags a cell onto another to swap their photos.
 */
public class CollageView extends RelativeLayout {

    public interface SelectedEditListener {
        void onEditModeChanged(boolean edit);
    }

    /**
     * Null until setLayoutPuzzle; methods that read it through puzzle.getPhotos() need it set
     * first.
     */
    public CollageState puzzle;
    public ShapeButtonView selectedLayout;
    public SelectedEditListener selectedEditListener;
    public TrackingListener trackingListener;
    public RelativeLayout selectedLayoutCan;
    /**
     * Kept in design units; setAllpadding and moveLine convert it to screen pixels through
     * ScreenScale.
     */
    public float padding;
    public float layoutRound;
    public float widthRatio = 1f;
    public float heightRatio = 1f;
    public ImageItemCopy currentItem;
    public ImageItem swapTarget;
    public Item dragLine;
    public float lastX;
    public float lastY;

    public CollageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFlurryAgentListener(TrackingListener listener) {
        this.trackingListener = listener;
    }

    public void setSelectedEditListener(SelectedEditListener listener) {
        this.selectedEditListener = listener;
    }

    public void setSelectedLayoutCan(RelativeLayout can) {
        this.selectedLayoutCan = can;
    }

    public void setLayoutPuzzle(CollageState puzzle) {
        // Clears the previous puzzle's cells, stickers and frame, so calling this again rebuilds
        // the view from scratch.
        removeAllViews();
        this.puzzle = puzzle;
        puzzle.setCollageView(this);
        for (final ImageItem cell : puzzle.getPhotos()) {
            cell.setSelectedLayoutListener(new ImageItem.SelectedListener() {
                @Override
                public void onSelected(ImageItem imageLayout) {
                    // selectedLayout is read when the tap happens, not when the listener is made,
                    // so it is already created by then. Tapping the selected cell again deselects
                    // it and reports that edit mode ended.
                    if (selectedLayout.getSelectedImageLayout() == imageLayout) {
                        resetCollage();
                        if (selectedEditListener != null) {
                            selectedEditListener.onEditModeChanged(false);
                        }
                    } else {
                        select(imageLayout);
                    }
                }
            });
            // Cells are added before the stickers and the frame, so both of those draw over the
            // photos.
            addView(cell);
        }
        for (FileItem sticker : puzzle.getStickers()) {
            addView(sticker);
        }
        selectedLayout = new ShapeButtonView(getContext());
        selectedLayout.setLayoutPuzzle(puzzle);
        selectedLayout.setLocationRect(new RectF(0, 0, 1, 1));
        selectedLayout.setVisibility(GONE);
        // showButtons sets the visibility of these four views with no null check, so they are
        // assigned before showButtons runs at 196.
        selectedLayout.topButton = new StubImageView(getContext());
        selectedLayout.bottomButton = new StubImageView(getContext());
        selectedLayout.leftButton = new StubImageView(getContext());
        selectedLayout.rightButton = new StubImageView(getContext());
        addView(selectedLayout);
        selectedLayout.setBtnFather(this);
        showButtons(GONE);
        // Applies the stored padding and rounding to the new cells, so values set before a puzzle
        // existed still take effect.
        setAllpadding(padding);
        setLayoutRound(layoutRound);
    }

    public final void select(ImageItem cell) {
        // Deselects first, so the previous cell stops reporting to the frame before the frame is
        // attached to the new cell.
        resetCollage();
        RectF inner = new RectF();
        cell.copyInnerRect(inner);
        selectedLayout.setLocationRect(inner);
        selectedLayout.setSelectedImageLayout(cell);
        selectedLayout.setShowButton(puzzle);
        selectedLayout.setVisibility(VISIBLE);
        selectedLayout.bringToFront();
        // Registers the frame as this cell's layout listener; resetCollage removes it again with
        // null.
        cell.setLayoutListener(selectedLayout);
        if (selectedEditListener != null) {
            selectedEditListener.onEditModeChanged(true);
        }
    }

    public final void showButtons(int visibility) {
        selectedLayout.topButton.setVisibility(visibility);
        selectedLayout.bottomButton.setVisibility(visibility);
        selectedLayout.leftButton.setVisibility(visibility);
        selectedLayout.rightButton.setVisibility(visibility);
    }

    /** Deselects the selected cell. */
    public void resetCollage() {
        // Can run before setLayoutPuzzle has created the frame.
        if (selectedLayout == null) {
            return;
        }
        ImageItem cell = selectedLayout.getSelectedImageLayout();
        if (cell != null) {
            cell.setLayoutListener(null);
        }
        selectedLayout.selectedImageLayout = null;
        selectedLayout.setVisibility(GONE);
        showButtons(GONE);
    }

    public ShapeButtonView getSelectedLayout() {
        return selectedLayout;
    }

    public final ImageItem selected() {
        // Null both before setup and when no cell is selected.
        return selectedLayout == null ? null : selectedLayout.getSelectedImageLayout();
    }

    public void setSeletLayoutColor(int color) {
        if (selectedLayout != null) {
            selectedLayout.strokePaint.setColor(color);
            selectedLayout.invalidate();
        }
    }

    public void resetCollageLayout() {
        resetCollage();
        for (ImageItem cell : puzzle.getPhotos()) {
            cell.setLocationRect(cell.originalRect);
            cell.setPaddingLayout(padding);
        }
    }

    public void resetCollageRotation() {
        ImageItem cell = selected();
        if (cell != null) {
            cell.setBitmapAndMatrix(cell.getmBitmap(), null);
        }
    }

    public void flipCollageHorizontal() {
        if (selected() != null) {
            selected().flipHorizontal();
        }
    }

    public void flipCollageVertical() {
        if (selected() != null) {
            selected().flipVertical();
        }
    }

    public void rotateCollage() {
        ImageItem cell = selected();
        if (cell != null) {
            Matrix matrix = cell.getDisplayMatrix();
            matrix.postRotate(90, cell.getWidth() / 2f, cell.getHeight() / 2f);
            cell.setBitmapAndMatrix(cell.getmBitmap(), matrix);
            cell.panBy(0, 0);
        }
    }

    public void toggleCircular() {
        ImageItem cell = selected();
        if (cell != null) {
            // Switches between an oval drawer and no drawer; setLayoutRound then runs again, so a
            // cell leaving the oval gets a rounded drawer when the rounding is not 0.
            cell.setLayoutDraw(cell.getLayoutDraw() instanceof OvalPiece ? null : new OvalPiece(cell));
            setLayoutRound(layoutRound);
            cell.invalidate();
        }
    }

    public void zoomIn() {
        if (selected() != null) {
            // Steps by a factor of 1.1, e.g. scale 2.0 becomes 2.2, and zoomOut turns 2.2 back
            // into 2.0.
            selected().zoomTo(selected().getScale() * 1.1f);
        }
    }

    public void zoomOut() {
        if (selected() != null) {
            selected().zoomTo(selected().getScale() / 1.1f);
        }
    }

    public void refreshCollage() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).invalidate();
        }
        invalidate();
    }

    /** Padding between the cells, in design units. */
    public void setAllpadding(float padding) {
        this.padding = padding;
        if (puzzle == null) {
            return;
        }
        // Each cell gets half the screen padding, so the insets of two neighbours add up to the
        // whole value; 30 px becomes 15 on each side.
        float screenPadding = ScreenScale.getSingleton().scaleToScreen(padding) / 2f;
        for (ImageItem cell : puzzle.getPhotos()) {
            cell.setPaddingLayout(screenPadding);
        }
        requestLayout();
    }

    public float getPaddingLayout() {
        return padding;
    }

    public float getLayoutRoundScale() {
        return layoutRound;
    }

    /** Rounds the corners of the rectangle and polygon cells; oval and bordered cells keep theirs. */
    public void setLayoutRound(float round) {
        this.layoutRound = round;
        if (puzzle == null) {
            return;
        }
        for (ImageItem cell : puzzle.getPhotos()) {
            // BezierPiece cells round themselves; cells with any other drawer, such as OvalPiece,
            // are skipped.
            if (cell instanceof BezierPiece) {
                ((BezierPiece) cell).setLayoutRound(round);
            } else if (cell.getLayoutDraw() == null || cell.getLayoutDraw() instanceof RoundedMaskDrawer) {
                RoundedMaskDrawer drawer = new RoundedMaskDrawer(cell);
                drawer.setCornerRatio(round);
                // A rounding of 0 removes the drawer so the cell draws plainly; any other value
                // installs a fresh RoundedMaskDrawer.
                cell.setLayoutDraw(round == 0 ? null : drawer);
            }
            cell.invalidate();
        }
    }

    public void setWidthScale(float scale) {
        setScaleX(scale);
    }

    public void setHeightScale(float scale) {
        setScaleY(scale);
    }

    public void setWidthRatio(float ratio) {
        this.widthRatio = ratio;
    }

    public void setHeightRatio(float ratio) {
        this.heightRatio = ratio;
    }

    /** Draws every cell into an output of outWidth x outHeight. */
    public void drawCollage(Canvas canvas, int outWidth, int outHeight) {
        // Skips the export until the view has a width, because every drawer is given this view's
        // width and height to map cells into the output size.
        if (puzzle == null || getWidth() == 0) {
            return;
        }
        for (ImageItem cell : puzzle.getPhotos()) {
            // A cell with no drawer is exported through a temporary RoundedMaskDrawer, which is
            // not stored on the cell.
            LayoutDrawer drawer = cell.getLayoutDraw() != null ? cell.getLayoutDraw() : new RoundedMaskDrawer(cell);
            drawer.draw(canvas, outWidth, outHeight, getWidth(), getHeight());
        }
    }

    public void releaseImage(ImageItemCopy copy) {
        removeView(copy);
    }

    public static ImageItemCopy getCurrentItem(CollageView view) {
        return view.currentItem;
    }

    /** Lifts a copy of the cell; it follows the finger until it is dropped on another cell. */
    public void startSwap(ImageItem cell) {
        // Once currentItem is set, onInterceptTouchEvent claims every event, so the rest of the
        // gesture goes to onTouchEvent and dragCopy.
        resetCollage();
        currentItem = cell.createCopy();
        currentItem.setAlpha(0.7f);
        addView(currentItem);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (puzzle != null) {
            for (ImageItem cell : puzzle.getPhotos()) {
                // On ACTION_UP the event still counts the lifting finger, so 0 is stored instead.
                // This runs before super, so cells already hold the count when they receive the
                // event.
                cell.setPointerCount(action == MotionEvent.ACTION_UP ? 0 : event.getPointerCount());
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (currentItem != null) {
            return true;
        }
        // Only a down event can start a divider drag; later events reach onTouchEvent only when
        // this returned true.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && puzzle != null) {
            dragLine = null;
            for (RectItem frame : puzzle.getFrames()) {
                RectF bounds = new RectF();
                frame.copyLocationRect(bounds);
                // Later matches overwrite earlier ones, and guide layers are tested after frames,
                // so a layer wins when both contain the point.
                if (bounds.contains(event.getX(), event.getY())) {
                    dragLine = frame;
                }
            }
            for (ShapeGroup layer : puzzle.getLayers()) {
                if (layer.isPointInGuides(event.getX(), event.getY())) {
                    dragLine = layer;
                }
            }
            // Stored so the first move measures its delta from the down position.
            lastX = event.getX();
            lastY = event.getY();
            return dragLine != null;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (currentItem != null) {
            dragCopy(event, action);
            return true;
        }
        if (dragLine == null) {
            return false;
        }
        if (action == MotionEvent.ACTION_MOVE) {
            // Moves by the change since the previous event, then stores the new point, so the
            // deltas add up to the total finger movement.
            moveLine(dragLine, event.getX() - lastX, event.getY() - lastY);
            lastX = event.getX();
            lastY = event.getY();
            if (selected() != null) {
                // Refreshes the selected frame's buttons after the cells around it change size.
                selectedLayout.setShowButton(puzzle);
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Ends the drag, so the next gesture has to find its divider again.
            dragLine = null;
        }
        return true;
    }

    /** Moves a line, as far as every cell beside it keeps a minimum size. */
    public final void moveLine(Item line, float dx, float dy) {
        // The smallest size any cell beside the line may reach. If ScreenScale maps the padding to
        // 20 and 60 to 180, min is 2*20 + 180 = 220 px.
        float min = 2 * ScreenScale.getSingleton().scaleToScreen(padding) + ScreenScale.getSingleton().scaleToScreen(60);
        RectF rect = new RectF();
        if (line instanceof RectItem) {
            for (Item item : ((RectItem) line).getFirstLayouts()) {
                item.copyLocationRect(rect);
                // A negative dx shrinks the first layouts, so each of them limits it. With width
                // 300 and min 220, dx can be no less than -80.
                dx = Math.max(dx, min - rect.width());
            }
            for (Item item : ((RectItem) line).getSecondLayouts()) {
                item.copyLocationRect(rect);
                // A positive dx shrinks the second layouts; with width 300 and min 220, dx can be
                // no more than 80.
                dx = Math.min(dx, rect.width() - min);
            }
            line.moveLeft(dx);
        } else {
            ShapeGroup layer = (ShapeGroup) line;
            for (Item item : layer.getChildren()) {
                item.copyLocationRect(rect);
                // Moving down shrinks the children, so dy is capped at each child's height minus
                // min.
                dy = Math.min(dy, rect.height() - min);
            }
            for (Item item : layer.getOverlays()) {
                item.copyLocationRect(rect);
                // Moving up shrinks the overlays, so dy is floored at min minus each overlay's
                // height.
                dy = Math.max(dy, min - rect.height());
            }
            // A delta of 0 moves nothing.
            if (dy > 0) {
                layer.moveBottom(dy);
            } else if (dy < 0) {
                layer.moveTop(dy);
            }
        }
        requestLayout();
    }

    public final void dragCopy(MotionEvent event, int action) {
        ImageItem target = null;
        for (ImageItem cell : puzzle.getPhotos()) {
            // The lifted cell itself is never a target. If several cells contain the point, the
            // last one in the list is used.
            if (cell != currentItem.getImageLayout() && cell.containsPoint(event.getX(), event.getY())) {
                target = cell;
            }
        }
        // The highlight is changed only when the target changes, so a move within the same cell
        // does not invalidate it again.
        if (swapTarget != target) {
            if (swapTarget != null) {
                swapTarget.setIsAvoid(false);
                swapTarget.invalidate();
            }
            if (target != null) {
                target.setIsAvoid(true);
                target.invalidate();
            }
            swapTarget = target;
        }
        RectF rect = new RectF();
        currentItem.copyLocationRect(rect);
        LayoutParams params = (LayoutParams) currentItem.getLayoutParams();
        // Margins centre the copy under the finger; this needs RelativeLayout params, which
        // addView gave it.
        params.leftMargin = (int) (event.getX() - rect.width() / 2f);
        params.topMargin = (int) (event.getY() - rect.height() / 2f);
        currentItem.setLayoutParams(params);
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Only a real lift over a cell swaps; a cancel always just drops the copy.
            if (target != null && action == MotionEvent.ACTION_UP) {
                swap(currentItem.getImageLayout(), target);
            }
            if (swapTarget != null) {
                swapTarget.setIsAvoid(false);
            }
            swapTarget = null;
            // Every end of the drag clears the highlight and removes the copy, and resetting
            // currentItem returns touch handling to divider mode.
            puzzle.setLongPressed(false);
            releaseImage(currentItem);
            currentItem = null;
        }
    }

    /** Exchanges the photos (bitmap, source, filter, size) of two cells. */
    public final void swap(ImageItem a, ImageItem b) {
        // a's values are saved before a is overwritten, so b can receive them afterwards. Each
        // cell keeps its own geometry and matrix.
        Bitmap bitmap = a.getmBitmap();
        Uri uri = a.getOriImageUri();
        FilterType filter = a.getGpuFilterType();
        int size = a.getImageSize();
        a.setImageBitmap(b.getmBitmap());
        a.setOriImageUri(b.getOriImageUri());
        a.setGpuFilterType(b.getGpuFilterType());
        a.setImageSize(b.getImageSize());
        b.setImageBitmap(bitmap);
        b.setOriImageUri(uri);
        b.setGpuFilterType(filter);
        b.setImageSize(size);
    }
}
