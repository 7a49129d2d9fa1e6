/*
 * Draws a shadowed shape under each photo of a CollageState. For each photo it picks a rectangle,
 * oval or path renderer from the photo's layout piece type, lays it out over the photo's location
 * and draws it. onDraw works in this view's coordinates with the shared shadow, while drawPuzzle
 * redraws the same shapes onto any canvas, mapping positions from layout size to canvas size with
 * a fresh shadow per photo. setPuzzle must be called before either draw. The three renderers are
 * reused, so per-photo state such as the rectangle radius and the path is overwritten on every
 * pass.
 */
package com.lorvevio.photocollagemaker.picturecollage.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.util.List;

import unnamed.BezierPiece;
import unnamed.CollageState;
import unnamed.LayerRenderer;
import unnamed.OvalPiece;
import unnamed.OvalShape;
import unnamed.PathPiece;
import unnamed.PathShape;
import unnamed.ImageItem;
import unnamed.RectShape;
import unnamed.ScreenScale;
import unnamed.ShadowDepth;
import unnamed.ShadowProperties;
import unnamed.ShapeItem;

public class ShadowBackgroundView extends View {
    public CollageState puzzle;
    public RectShape rectShape;
    public OvalShape ovalShape;
    public PathShape pathShape;
    /**
     * Renderer for the next draw; it starts as the rectangle and is switched per photo by
     * setShape.
     */
    public LayerRenderer currentShape = null;
    public ShadowProperties shadow;

    /**
     * Multiplied by scale before conversion to give the rectangle corner radius; the default of 0
     * gives square corners.
     */
    public float layoutRound = 0;
    /**
     * Replaced by the puzzle's own scale in setPuzzle.
     */
    public float scale = ScreenScale.designWidth;

    public ShadowBackgroundView(Context context) {
        super(context);
        init();
    }

    public ShadowBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {
        shadow = new ShadowProperties();
        shadow.setDepth(getContext(), ShadowDepth.Depth3);

        ovalShape = new OvalShape();
        rectShape = new RectShape();
        pathShape = new PathShape();
        currentShape = rectShape;
        // Created once here and reused by every onDraw, so no rectangle is allocated per photo.
        bounds = new RectF();
    }

    //canvas和mView的宽高度，可以不相同,画一张截图后的布局图
    public void drawPuzzle(Canvas canvas, float viewWidth, float viewHeight, float mPadding, int canvasW, int canvasH, int layoutW, int layoutH) {
        ScreenScale screenScale = ScreenScale.getSingleton();
        Matrix matrix = new Matrix();
        // Translate then scale: x maps to (x + mPadding) * viewWidth, so 0.5 with mPadding 0.02
        // and viewWidth 1000 lands at 520; y uses viewHeight the same way.
        matrix.postTranslate(mPadding, mPadding);
        matrix.postScale(viewWidth, viewHeight);//与布局元素的位置与mView一样比例
        RectF holder = new RectF();
        for (ImageItem imageView : puzzle.getPhotos()) {
            imageView.copyLocationRect(holder);
            matrix.mapRect(holder);
            RectF scaledHolder = new RectF(ScreenScale.scaleValue(holder.left, canvasW, layoutW), ScreenScale.scaleValue(holder.top, canvasH, layoutH), ScreenScale.scaleValue(holder.right, canvasW, layoutW), ScreenScale.scaleValue(holder.bottom, canvasH, layoutH));
            rectShape.setRadius(screenScale.scaleRelative(scale * layoutRound, Math.max(canvas.getWidth(), canvas.getHeight())));
            // Oval and path layout pieces select their own renderers; any other piece, including a
            // null one, uses the rectangle.
            ShapeType shapeType = (imageView.getLayoutDraw() instanceof OvalPiece) ? ShapeType.OVAL : ((imageView.getLayoutDraw() instanceof PathPiece) ? ShapeType.PATH : ShapeType.RECT);
            setShape(shapeType);
            makeSquare(scaledHolder);

            // A fresh ShadowProperties per photo keeps this scaling from altering the shared
            // shadow used by onDraw. All four offsets, left and right included, are scaled with
            // the same height-based arguments, so both axes change alike.
            ShadowProperties tempShadow = new ShadowProperties();
            tempShadow.setDepth(getContext(), ShadowDepth.Depth3);
            tempShadow.shadowBottom = ScreenScale.scaleValue(tempShadow.shadowBottom, canvasH, getHeight());
            tempShadow.shadowLeft = ScreenScale.scaleValue(tempShadow.shadowLeft, canvasH, getHeight());
            tempShadow.shadowRight = ScreenScale.scaleValue(tempShadow.shadowRight, canvasH, getHeight());
            tempShadow.shadowTop = ScreenScale.scaleValue(tempShadow.shadowTop, canvasH, getHeight());
            currentShape.onLayout(tempShadow, (int) scaledHolder.left, (int) scaledHolder.top, (int) scaledHolder.right, (int) scaledHolder.bottom);
            // For path shapes, the renderer is laid out again from the canvas origin to the
            // holder's right and bottom, because the path built below holds absolute canvas
            // coordinates.
            if (currentShape instanceof PathShape && imageView instanceof BezierPiece) {
                currentShape.onLayout(tempShadow, 0, 0, (int) scaledHolder.right, (int) scaledHolder.bottom);
                Path path = new Path();
                BezierPiece bezierPiece = (BezierPiece) imageView;
                // A nonzero round uses the bezier list in groups of three: each group's first
                // point is joined by a straight line, and the next two drive a quadratic curve. A
                // size not divisible by three makes get(i + 1) or get(i + 2) throw.
                if (bezierPiece.getLayoutRound() != 0f) {
                    List<PointF> mPoints = bezierPiece.getBezierPointList();
                    boolean firstPoint = true;
                    for (int i = 0; i < mPoints.size(); i += 3) {//bezierPoint 三个点为一组，用于quadTo([x1,y1],[x2,y2])
                        // Both coordinates use the width ratio and viewWidth, keeping one uniform
                        // scale so the shape is not stretched, and every point is shifted by twice
                        // mPadding.
                        float pointX = ScreenScale.scaleValue(mPoints.get(i).x, canvasW, layoutW) * viewWidth + mPadding * 2f;//点位置*比例+布局偏移
                        float pointY = ScreenScale.scaleValue(mPoints.get(i).y, canvasW, layoutW) * viewWidth + mPadding * 2f;
                        if (firstPoint) {
                            path.moveTo(pointX, pointY);
                            firstPoint = false;
                        }
                        path.lineTo(pointX, pointY);
                        path.quadTo(ScreenScale.scaleValue(mPoints.get(i + 1).x, canvasW, layoutW) * viewWidth + mPadding * 2f,
                                ScreenScale.scaleValue(mPoints.get(i + 1).y, canvasW, layoutW) * viewWidth + mPadding * 2f,
                                ScreenScale.scaleValue(mPoints.get(i + 2).x, canvasW, layoutW) * viewWidth + mPadding * 2f,
                                ScreenScale.scaleValue(mPoints.get(i + 2).y, canvasW, layoutW) * viewWidth + mPadding * 2f);
                    }
                } else {
                    // With no rounding, the vertices are joined by straight lines; the first
                    // lineTo repeats the moveTo point.
                    List<PointF> mPoints = bezierPiece.getVertexPointList();
                    boolean firstPoint = true;
                    for (PointF pointf : mPoints) {//普通多边形图，点位置*比例+布局偏移
                        float pointX = ScreenScale.scaleValue(pointf.x, canvasW, layoutW) * viewWidth + mPadding * 2f;
                        float pointY = ScreenScale.scaleValue(pointf.y, canvasW, layoutW) * viewWidth + mPadding * 2f;
                        if (firstPoint) {
                            path.moveTo(pointX, pointY);
                            firstPoint = false;
                        }
                        Log.i("MyData", "name " + bezierPiece.getName() + " x " + pointX + " y " + pointY);
                        path.lineTo(pointX, pointY);
                    }
                }
                // close joins the last point back to the first, and the finished path replaces
                // whatever the path renderer held before.
                path.close();
                PathShape pathShape = (PathShape) currentShape;
                pathShape.setPath(path);
            } else if (currentShape instanceof PathShape && imageView instanceof ShapeItem) {
                currentShape.onLayout(tempShadow, 0, 0, (int) scaledHolder.right, (int) scaledHolder.bottom);
                ShapeItem bezier = (ShapeItem) imageView;
                // The draw path is copied, so transforming it leaves the item's own path
                // unchanged.
                Path drawPath = new Path(bezier.getDrawPath());
                RectF mBounds = new RectF();
                bezier.fillBounds(mBounds);//获取Bezier图bounds原始数据
                // One factor scales both axes: canvasW 1080, viewWidth 1 and layoutW 540 give 2,
                // doubling the path about its origin before the translate moves it to the scaled
                // bounds corner.
                float scaleX = canvasW * viewWidth / layoutW;
                float scaleY = scaleX;
                Matrix matrix1 = new Matrix();
                matrix1.setScale(scaleX, scaleY);
                // x uses the width ratio with viewWidth, while y uses the height ratio with
                // viewHeight, and both add twice mPadding.
                float transX = ScreenScale.scaleValue(mBounds.left, canvasW, layoutW) * viewWidth + mPadding * 2f;//图位置在mPadding*2f基础偏移
                float transY = ScreenScale.scaleValue(mBounds.top, canvasH, layoutH) * viewHeight + mPadding * 2f;
                matrix1.postTranslate(transX, transY);//点位置*比例+布局偏移
                drawPath.transform(matrix1);
                drawPath.close();

                PathShape pathShape = (PathShape) currentShape;
                pathShape.setPath(drawPath);
            }
            // If the path renderer is chosen for a photo that is neither a BezierPiece nor a
            // ShapeItem, it draws whatever path an earlier photo left in it.
            currentShape.draw(canvas);
        }
    }

    public final void makeSquare(RectF rectF) {
        // Applies only to the oval renderer and trims the longer side equally from both ends, so
        // the oval becomes a circle centered in the cell: 100 wide by 60 high moves left and right
        // in by 20 each, leaving 60 by 60.
        if (currentShape == ovalShape) {
            if (rectF.width() < rectF.height()) {
                float offset = (rectF.height() - rectF.width()) / 2;
                rectF.top += offset;
                rectF.bottom -= offset;
            } else {
                float offset = (rectF.width() - rectF.height()) / 2;
                rectF.left += offset;
                rectF.right -= offset;
            }
        }
    }

    @SuppressLint("NewApi")
    public final void enableSoftwareLayer(View v) {
        // Switches the given view to a software layer; onDraw calls this on every draw, and it is
        // skipped below API 11.
        if (Build.VERSION.SDK_INT >= 11)
            v.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public RectF bounds;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        enableSoftwareLayer(this);
        // Each location rect is shifted by the left and top padding so shapes line up with content
        // inside the padding.
        for (ImageItem imageView : puzzle.getPhotos()) {
            imageView.copyLocationRect(bounds);
            bounds.left += getPaddingLeft();
            bounds.right += getPaddingLeft();
            bounds.top += getPaddingTop();
            bounds.bottom += getPaddingTop();
            rectShape.setRadius(ScreenScale.getSingleton().scaleToScreen(scale * layoutRound));
            ShapeType shapeType = (imageView.getLayoutDraw() instanceof OvalPiece) ? ShapeType.OVAL : ((imageView.getLayoutDraw() instanceof PathPiece) ? ShapeType.PATH : ShapeType.RECT);
            setShape(shapeType);
            makeSquare(bounds);
            currentShape.onLayout(shadow, (int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom);
            // Paths are used exactly as the items provide them, with no copy, scaling or offset.
            if (currentShape instanceof PathShape && imageView instanceof BezierPiece) {
                PathShape pathShape = (PathShape) currentShape;
                BezierPiece bezierPiece = (BezierPiece) imageView;
                pathShape.setPath(bezierPiece.getPath());
            }
            if (currentShape instanceof PathShape && imageView instanceof ShapeItem) {
                PathShape pathShape = (PathShape) currentShape;
                ShapeItem bezier = (ShapeItem) imageView;
                pathShape.setPath(bezier.getDrawPath());
            }
            currentShape.draw(canvas);
        }
    }

    public void setPuzzle(CollageState puzzle) {
        // Must run before any draw, because both draw methods iterate the puzzle's photos; it also
        // replaces scale with the puzzle's scale.
        this.puzzle = puzzle;
        this.scale = puzzle.getScale();
    }

    public void setLayoutRound(float layoutRound) {
        // Does not invalidate the view; the new round appears at the next draw.
        this.layoutRound = layoutRound;
    }

    /**
     * Set shape of current border.
     *
     * @deprecated use {@link #setShape(ShapeType)}
     */
    @Deprecated
    public void setShape(boolean rect) {
        // true selects the rectangle and false the oval; this overload never selects the path
        // renderer.
        if (rect) {
            if (currentShape instanceof RectShape)
                return;
            currentShape = rectShape;
        } else {
            if (currentShape instanceof OvalShape)
                return;
            currentShape = ovalShape;
        }
    }

    /**
     * Set shape of current border.
     */
    public void setShape(ShapeType shapeType) {
        // Returns early when the current renderer already has the requested type; a null type
        // leaves the renderer unchanged.
        if (shapeType == ShapeType.RECT) {
            if (currentShape instanceof RectShape)
                return;
            currentShape = rectShape;
        } else if (shapeType == ShapeType.OVAL) {
            if (currentShape instanceof OvalShape)
                return;
            currentShape = ovalShape;
        } else if (shapeType == ShapeType.PATH) {
            if (currentShape instanceof PathShape)
                return;
            currentShape = pathShape;
        }
    }

    public enum ShapeType {RECT, OVAL, PATH}
}
