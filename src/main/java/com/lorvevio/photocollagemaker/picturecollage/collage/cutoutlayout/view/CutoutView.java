/*
 * An ImageView that lets the user mark a region of a picture and then crops a bitmap to it. The
 * region is either a freehand loop drawn with a finger or a shape mask that is moved, scaled and
 * rotated. Touches flow through onTouchEvent into startStroke and handleMove. In draw mode these
 * grow cutoutPath and points; in shape mode they update baseMatrix. onDraw renders the outline or
 * the transformed mask and its handles from that same state. cropBitmap picks one of two crop
 * routines; each fills a path into an offscreen layer, composites the target with SRC_IN so only
 * pixels inside the path survive, and trims to the path's sampled bounds. setDraw switches modes
 * and clears the paths, points and matrix that both modes share.
 */
package com.lorvevio.photocollagemaker.picturecollage.collage.cutoutlayout.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.Path.Direction;
import android.graphics.Path.Op;
import android.graphics.PathMeasure;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.PorterDuff.Mode;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.lorvevio.photocollagemaker.picturecollage.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import unnamed.PathParser;
import unnamed.DisplayUtil;

public class CutoutView extends ImageView {
	public Paint strokePaint;
	/**
	 * Freehand outline in view coordinates, built by startStroke and handleMove and closed on
	 * ACTION_UP. cropByPath rebuilds it from points, and after a crop it holds the outline shifted
	 * to the cropped bitmap's origin.
	 */
	public Path cutoutPath;
	/**
	 * Touch points already mapped through the image matrix by addPoint. cropByPath appends a copy
	 * of the first point to close the loop, so the list grows by one on each crop.
	 */
	public List<PointF> points;
	/**
	 * Sorted in place by getMaxPoint and getMinPoint, which read their last and first entries.
	 */
	public List<Integer> xCoords = new ArrayList<Integer>();
	public List<Integer> yCoords = new ArrayList<Integer>();
	public boolean drawMode = true;
	/**
	 * Set on ACTION_UP when the stroke ends within 30 dp of its start; drawMask punches out the
	 * path only while it is set, and hasMask reports it.
	 */
	public boolean isClosed;
	public PointF startPoint;

	public Bitmap maskBitmap;

	/**
	 * In draw mode, a copy of the outline translated so its smallest x and y sit at the origin. In
	 * shape mode, the parsed outline mapped through baseMatrix. After either crop it holds the
	 * trimmed path that getPath returns.
	 */
	public Path shapePath;
	/**
	 * Selects the asset shape/path/<shapeIndex>.xml that cropByShape reads.
	 */
	public int shapeIndex = 1;
	/**
	 * Places maskBitmap in view coordinates; gestures translate, scale and rotate it, and setDraw
	 * resets it.
	 */
	public Matrix baseMatrix = new Matrix();
	public PointF endPoint;

	public Drawable centerIcon;
	public Drawable endIcon;
	public Drawable zoomIcon;

	public float lastX, lastY;

	public float distance;

	public float padding;

	public int margin;
	public float handleSize;

	public float strokeWidth;
	public float[] boundsPts;
	public float offsetX, offsetY;

	/**
	 * Pivot for scaleMatrix and rotateMatrix. It is recomputed from getMaskCenter on every
	 * ACTION_DOWN, which gives null when no mask bitmap is set. ACTION_POINTER_DOWN replaces it
	 * with the midpoint of two fingers.
	 */
	public PointF maskCenter;

	/**
	 * Finger angle and distance from maskCenter at the previous zoom-handle step. Each move scales
	 * by the distance ratio and rotates by the angle difference, then stores the new values so
	 * changes stay incremental.
	 */
	public float baseAngle, baseDistance;

	public PointF touchPoint;

	/**
	 * True only when an ACTION_DOWN in shape mode lands inside the zoom icon's bounds.
	 */
	public boolean isScaling;

	public float pivotX, pivotY;

	public boolean isLocked;

	public float scaleFactor;

	public float midX, midY;

	public OnPointerMoveListener pointerMoveListener;

	public CutoutView(Context context) {
		this(context, null);
	}

	public CutoutView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CutoutView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// Converts dp to pixels: on a density-2 screen, margin = (int)(20 + 0.5) = 20. The float
		// fields keep the 0.5, so handleSize is 30.5, strokeWidth 2.5 and padding 40.5.
		margin = (int) ((10 * getContext().getResources().getDisplayMetrics().density) + 0.5);
		handleSize = (float) ((15 * getContext().getResources().getDisplayMetrics().density) + 0.5);
		strokeWidth = (float) ((1 * getContext().getResources().getDisplayMetrics().density) + 0.5);
		padding = (float) ((20 * getContext().getResources().getDisplayMetrics().density) + 0.5);
		touchPoint = new PointF();
		scaleFactor = 1;
		distance = DisplayUtil.dpToPx(getContext(), 50);
		offsetX = 0;
		offsetY = 0;
		initPaint();
		initPaths();
		points = new ArrayList<PointF>();
		zoomIcon = getResources().getDrawable(R.drawable.sticker_zoom);
		centerIcon = getResources().getDrawable(R.drawable.shape_oval_red);
		endIcon = getResources().getDrawable(R.drawable.shape_oval_green);
		// A software layer gives the view its own offscreen buffer. The DST_OUT drawing in onDraw
		// and drawMask then erases what this view has already drawn in that buffer.
		if (Build.VERSION.SDK_INT >= 11)
			setLayerType(View.LAYER_TYPE_SOFTWARE, strokePaint);
	}

	/**
	 * Maps (margin - padding) + (size + margin) / 2 on each axis through baseMatrix, and the
	 * halving is integer division. With margin 20, padding 40.5 and width 200: -20.5 + 110 = 89.5.
	 * A width of 201 gives the same 110.
	 */
	private PointF getMaskCenter() {
		if (maskBitmap == null)
			return null;
		float[] pts =
				{ (margin - padding) + (maskBitmap.getWidth() + margin) / 2,
						(margin - padding) + (maskBitmap.getHeight() + margin)
								/ 2 };
		baseMatrix.mapPoints(pts);
		return new PointF(pts[0], pts[1]);
	}

	/**
	 * Sorts both lists in place and pairs the largest x with the largest y, so the result may not
	 * be a point that was added. Returns null if either list is empty.
	 */
	private Point getMaxPoint() {
		if (yCoords.size() > 0 && xCoords.size() > 0) {
			Collections.sort(xCoords);
			Collections.sort(yCoords);
			return new Point(xCoords.get(xCoords.size() - 1),
					yCoords.get(yCoords.size() - 1));
		} else {
			return null;
		}
	}

	/**
	 * Like getMaxPoint, but pairs the smallest x with the smallest y after sorting in place.
	 */
	private Point getMinPoint() {
		if (yCoords.size() > 0 && xCoords.size() > 0) {
			Collections.sort(xCoords);
			Collections.sort(yCoords);
			return new Point(xCoords.get(0), yCoords.get(0));
		} else {
			return null;
		}
	}

	/**
	 * Maps the bitmap's bottom-right corner and the origin through baseMatrix, returning [x1, y1,
	 * x0, y0]; handleMove measures the on-screen diagonal from them.
	 */
	private float[] getUpdateConnerPts() {
		float[] pts =
				{ maskBitmap.getWidth(), maskBitmap.getHeight(), 0, 0 };
		baseMatrix.mapPoints(pts);
		return pts;
	}

	public final float pointDistance(PointF p1, PointF p2) {
		return (float) Math.sqrt((p2.x - p1.x) * (p2.x - p1.x)
				+ (p2.y - p1.y) * (p2.y - p1.y));
	}

	/**
	 * Reads pointers 0 and 1, so the event must carry at least two pointers.
	 */
	public final float pinchDistance(MotionEvent event) {
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(x * x + y * y);
	}

	/**
	 * Angle in degrees, from -180 to 180, of the line from pointer 1 to pointer 0.
	 */
	public final float twoFingerAngle(MotionEvent event) {
		double deltaY = (event.getY(0) - event.getY(1));
		double deltaX = (event.getX(0) - event.getX(1));
		double radians = Math.atan2(deltaY, deltaX);
		float degree = (float) Math.toDegrees(radians);
		return degree;
	}

	// crop the bitmap by the drawn path or by the selected shape
	public Bitmap cropBitmap(Bitmap target, Matrix matrix, int width, int height) {
		// Both routines recycle target and expect width and height to match the coordinate space
		// that matrix draws into.
		if (drawMode)
			return cropByPath(target, matrix, width, height);
		else
			return cropByShape(target, matrix, width, height);
	}

	public final Bitmap cropByPath(Bitmap target, Matrix matrix, int width,
							  int height) {
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setDither(true);
		paint.setStyle(Paint.Style.FILL);
		Bitmap output = null;
		Bitmap endBitmap = null;
		try {
			// Falls back to half the bytes per pixel when a full-color allocation runs out of
			// memory; a second OutOfMemoryError propagates.
			output = Bitmap.createBitmap(width, height, Config.ARGB_8888);
		} catch (OutOfMemoryError error) {
			output = Bitmap.createBitmap(width, height, Config.ARGB_4444);
		}
		Canvas canvas = new Canvas(output);

		int saveFlags =
				Canvas.MATRIX_SAVE_FLAG | Canvas.CLIP_SAVE_FLAG
						| Canvas.HAS_ALPHA_LAYER_SAVE_FLAG
						| Canvas.FULL_COLOR_LAYER_SAVE_FLAG
						| Canvas.CLIP_TO_LAYER_SAVE_FLAG;
		// The path is filled alone in this layer, so the later SRC_IN draw masks against it only;
		// restoreToCount merges the layer into output.
		int id = canvas.saveLayer(0, 0, width, height, null, saveFlags);
		canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
				Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));

		if (points.size() > 0) {
			// Repeats the first point so the final segment returns to the start; this mutates
			// points itself.
			points.add(points.size(), points.get(0));

			cutoutPath.reset();
			shapePath.reset();
			cutoutPath.moveTo(points.get(0).x,
					points.get(0).y);
			float minX = points.get(0).x;
			for (int i = 1; i < points.size(); i++) {
				if (points.get(i).x < minX) {
					minX = points.get(i).x;
				}
			}
			float minY = points.get(0).y;
			for (int i = 1; i < points.size(); i++) {
				if (points.get(i).y < minY) {
					minY = points.get(i).y;
				}
			}
			shapePath.moveTo(points.get(0).x - minX, points.get(0).y
					- minY);

			// The control point equals each segment's start, so every quadTo traces a straight
			// line from one point to the next.
			for (int i = 1; i < points.size(); i++) {
				cutoutPath.quadTo(
						points.get(i - 1).x,
						points.get(i - 1).y,
						points.get(i).x,
						points.get(i).y);
				shapePath.quadTo(
						points.get(i - 1).x - minX, points.get(i - 1).y
								- minY,
						points.get(i).x - minX,
						points.get(i).y - minY);
			}
			// This opaque fill is the alpha mask for the SRC_IN draw below.
			canvas.drawPath(cutoutPath, paint);
		}
		// On API 19 and up, clips the outline to the output rectangle before measuring its bounds;
		// older devices rely only on the clamping below.
		if (Build.VERSION.SDK_INT >= 19) {
			Path cutoutRectPath = new Path();
			cutoutRectPath.addRect(0, 0, width, height,
					Direction.CCW);
			Path intersectPath = new Path();
			intersectPath.op(cutoutRectPath, cutoutPath,
					Op.INTERSECT);
			cutoutPath = intersectPath;
		}

		// Samples the position at every 1-pixel step of arc length to find the bounding box.
		// PathMeasure walks only the first contour, and the cost grows with path length.
		PathMeasure pathMeasure = new PathMeasure(cutoutPath, true);
		float[] pts = new float[2];
		pathMeasure.getPosTan(0, pts, null);
		float minX = pts[0];
		float maxX = pts[0];
		float minY = pts[1];
		float maxY = pts[1];
		for (float i = 0; i < pathMeasure.getLength(); i += 1) {
			pathMeasure.getPosTan(i, pts, null);
			if (pts[0] < minX)
				minX = pts[0];
			if (pts[0] > maxX)
				maxX = pts[0];
			if (pts[1] < minY)
				minY = pts[1];
			if (pts[1] > maxY)
				maxY = pts[1];
		}
		// Clamps to the view's size, not the width and height parameters. A path spanning x -15 to
		// 330 on a 300-wide view gives minX 0 and maxX 300.
		if (minX < 0)
			minX = 0;
		if (maxX > getWidth())
			maxX = getWidth();
		if (minY < 0)
			minY = 0;
		if (maxY > getHeight())
			maxY = getHeight();
		// Shifts the outline so its top-left sits at 0,0, matching the cropped bitmap, then stores
		// it through setPath.
		Matrix trans = new Matrix();
		trans.postTranslate(-minX, -minY);
		cutoutPath.transform(trans);
		setPath(cutoutPath);
		// SRC_IN keeps target pixels only where the layer already holds the filled path's alpha.
		paint.setXfermode(new PorterDuffXfermode(Mode.SRC_IN));
		canvas.drawBitmap(target, matrix, paint);
		canvas.restoreToCount(id);
		// Casts truncate: minX 10.7 and maxX 110.2 give x 10 and width 99. If the box has no area,
		// the whole output is returned.
		if (maxX - minX > 0 && maxY - minY > 0)
			endBitmap =
					Bitmap.createBitmap(output, (int) minX, (int) minY,
							(int) (maxX - minX), (int) (maxY - minY));
		// target is recycled here, so callers must not use it afterwards.
		target.recycle();
		return endBitmap != null ? endBitmap : output;

	}

	public final Bitmap cropByShape(Bitmap target, Matrix matrix, int width,
			int height) {
		Bitmap endBitmap = null;
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setDither(true);
		paint.setStyle(Paint.Style.FILL);

		Bitmap output = null;
		try {
			output = Bitmap.createBitmap(width, height, Config.ARGB_8888);
		} catch (OutOfMemoryError error) {
			output = Bitmap.createBitmap(width, height, Config.ARGB_4444);
		}

		Canvas canvas = new Canvas(output);
		int saveFlags =
				Canvas.MATRIX_SAVE_FLAG | Canvas.CLIP_SAVE_FLAG
						| Canvas.HAS_ALPHA_LAYER_SAVE_FLAG
						| Canvas.FULL_COLOR_LAYER_SAVE_FLAG
						| Canvas.CLIP_TO_LAYER_SAVE_FLAG;
		int id = canvas.saveLayer(0, 0, width, height, null, saveFlags);
		canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG
				| Paint.FILTER_BITMAP_FLAG));

		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		DocumentBuilder builder;
		String pathData = null;
		// The outline comes from the first path element's d attribute in
		// shape/path/<shapeIndex>.xml. If reading fails, pathData stays null and the parse
		// below fails into its own catch. The stream is closed either way.
		try (InputStream ins =
					getContext().getAssets().open(
							"shape/path/" + shapeIndex + ".xml")) {
			builder = factory.newDocumentBuilder();
			Document doc = builder.parse(ins);
			Element mainElement = doc.getDocumentElement();
			NodeList pathNodeList = mainElement.getElementsByTagName("path");
			Node node = pathNodeList.item(0);
			NamedNodeMap nodeMap = node.getAttributes();
			Node dNode = nodeMap.getNamedItem("d");
			pathData = dNode.getNodeValue();

		} catch (Exception e) {
			e.printStackTrace();
		}

		PathParser pathParser = new PathParser();
		try {

			// If parsing throws, the catch below leaves shapePath at its previous value and no
			// fill is drawn.
			shapePath = pathParser.parse(pathData);

			// Uses the same matrix onDraw uses for maskBitmap, so the crop matches where the user
			// placed the shape.
			shapePath.transform(baseMatrix);
			// A second parse yields a separate path to fill, because shapePath is clipped and
			// shifted further below.
			Path mPath = pathParser.parse(pathData);
			mPath.transform(baseMatrix);
			Paint mPaint = new Paint();
			mPaint.setStyle(Paint.Style.FILL);
			// Only this fill's alpha matters; SRC_IN keeps the target's own colors.
			mPaint.setColor(Color.BLUE);
			canvas.drawPath(mPath, mPaint);

		} catch (Exception e) {
			e.printStackTrace();
		}

		if (Build.VERSION.SDK_INT >= 19) {
			Path cutoutRectPath = new Path();
			cutoutRectPath.addRect(0, 0, width, height,
					Direction.CCW);
			Path intersectPath = new Path();
			intersectPath.op(cutoutRectPath, shapePath,
					Op.INTERSECT);
			shapePath = intersectPath;
		}

		PathMeasure pathMeasure = new PathMeasure(shapePath, true);
		float[] pts = new float[2];
		pathMeasure.getPosTan(0, pts, null);
		float minX = pts[0];
		float maxX = pts[0];
		float minY = pts[1];
		float maxY = pts[1];
		for (float i = 0; i < pathMeasure.getLength(); i += 1) {
			pathMeasure.getPosTan(i, pts, null);
			if (pts[0] < minX)
				minX = pts[0];
			if (pts[0] > maxX)
				maxX = pts[0];
			if (pts[1] < minY)
				minY = pts[1];
			if (pts[1] > maxY)
				maxY = pts[1];
		}
		if (minX < 0)
			minX = 0;
		if (maxX > getWidth())
			maxX = getWidth();
		if (minY < 0)
			minY = 0;
		if (maxY > getHeight())
			maxY = getHeight();
		Matrix trans = new Matrix();
		trans.postTranslate(-minX, -minY);
		shapePath.transform(trans);
		setPath(shapePath);
		paint.setXfermode(new PorterDuffXfermode(Mode.SRC_IN));
		canvas.drawBitmap(target, matrix, paint);
		canvas.restoreToCount(id);
		if (maxX - minX > 0 && maxY - minY > 0)
			endBitmap =
					Bitmap.createBitmap(output, (int) minX, (int) minY,
							(int) (maxX - minX), (int) (maxY - minY));
		target.recycle();
		return endBitmap != null ? endBitmap : output;
	}

	// init path paint
	public final void initPaint() {
		// setDraw calls this again, which also discards the DST_OUT xfermode that onDraw sets in
		// shape mode.
		strokePaint = new Paint();
		strokePaint.setAntiAlias(true);
		strokePaint.setDither(true);
		strokePaint.setStyle(Paint.Style.STROKE);
		// The width is in raw pixels, not dp.
		strokePaint.setStrokeWidth(5);
		strokePaint.setColor(Color.parseColor("#4285f4"));
	}

	public void rotateMatrix(float degree) {
		// Rotates about maskCenter, so maskCenter must be non-null.
		baseMatrix.postRotate(degree, maskCenter.x, maskCenter.y);
		invalidate();
	}

	public final void addPoint(float x, float y) {
		float[] pts = new float[] { x, y };
		@SuppressWarnings("deprecation")
		Matrix matrix = getImageMatrix();
		// Touch coordinates pass through the ImageView's image matrix before being stored; an
		// identity matrix leaves them unchanged.
		matrix.mapPoints(pts);
		PointF point = new PointF();
		point.set(pts[0], pts[1]);
		points.add(point);
	}

	public void setOnPointerMoveListener(
			OnPointerMoveListener pointerMoveListener) {
		this.pointerMoveListener = pointerMoveListener;
	}

	public void setShape(Bitmap bitmap, int index) {
		// The previous mask is recycled, so callers must not reuse it; index selects the outline
		// that cropByShape reads.
		if (maskBitmap != null && !maskBitmap.isRecycled())
			maskBitmap.recycle();
		maskBitmap = bitmap;
		shapeIndex = index;
		invalidate();
	}

	public Matrix getBaseMatrix() {
		return baseMatrix;
	}

	public void scaleMatrix(float scale) {
			// Uniform scale about maskCenter, which must be non-null.
			baseMatrix.postScale(scale, scale, maskCenter.x,
					maskCenter.y);
		invalidate();
	}

	public float[] getBoundsPoints() {
		// Corners of the padded box in the order top-left, bottom-right, bottom-left, top-right.
		// With margin 20, padding 40.5 and a 200x100 mask, these are (-20.5,-20.5) and (220,120)
		// before mapping.
		float[] pts =
				{ (margin - padding), (margin - padding),
						(maskBitmap.getWidth() + margin),
						(maskBitmap.getHeight() + margin),
						(margin - padding),
						(maskBitmap.getHeight() + margin),
						(maskBitmap.getWidth() + margin),
						(margin - padding) };
		boundsPts = pts;
		baseMatrix.mapPoints(boundsPts);
		return boundsPts;
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG
				| Paint.FILTER_BITMAP_FLAG));
		// Draw mode erases the closed region from the dim background set on close, then strokes
		// the outline and marks the start point.
		if (drawMode) {
			drawMask(canvas);
			canvas.drawPath(cutoutPath, strokePaint);
			drawStartIcon(canvas);
		} else {
			// Shape mode erases the dim background wherever the mask bitmap is opaque; strokePaint
			// keeps this xfermode until initPaint runs.
			strokePaint.setXfermode(new PorterDuffXfermode(Mode.DST_OUT));
			if (baseMatrix != null && maskBitmap != null && !maskBitmap.isRecycled()) {
				canvas.drawBitmap(maskBitmap, baseMatrix, strokePaint);
			}
			drawHandles(canvas);
		}
	}

	public final void drawMask(Canvas canvas) {
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setDither(true);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.WHITE);
		paint.setXfermode(new PorterDuffXfermode(Mode.DST_OUT));
		if (isClosed)
			canvas.drawPath(cutoutPath, paint);
	}

	public final void drawStartIcon(Canvas canvas) {
		if (startPoint != null) {
			// The start marker is a square of side 2 × margin centered on startPoint.
			centerIcon.setBounds((int) (startPoint.x - margin),
					(int) (startPoint.y - margin),
					(int) (startPoint.x + margin),
					(int) (startPoint.y + margin));
			centerIcon.draw(canvas);
		}
	}

	public void drawHandles(Canvas canvas) {
		Paint paint = new Paint();
		paint.setDither(true);
		paint.setAntiAlias(true);
		paint.setColor(Color.parseColor("#4285f4"));
		paint.setStrokeWidth(strokeWidth);
		if (maskBitmap != null && !maskBitmap.isRecycled()) {
			float[] pts =
					{ (margin - padding), (margin - padding),
							(maskBitmap.getWidth() + margin),
							(maskBitmap.getHeight() + margin),
							(margin - padding),
							(maskBitmap.getHeight() + margin),
							(maskBitmap.getWidth() + margin),
							(margin - padding) };
			baseMatrix.mapPoints(pts);
			// Index pairs are 0,1 top-left; 2,3 bottom-right; 4,5 bottom-left; 6,7 top-right, so
			// these four lines trace the box's edges.
			canvas.drawLine(pts[0], pts[1], pts[6], pts[7], paint);
			canvas.drawLine(pts[0], pts[1], pts[4], pts[5], paint);
			canvas.drawLine(pts[4], pts[5], pts[2], pts[3], paint);
			canvas.drawLine(pts[6], pts[7], pts[2], pts[3], paint);
			// These bounds are what isInsideZoomIcon tests, so the hit area follows the last draw.
			zoomIcon.setBounds((int) (pts[2] - handleSize),
					(int) (pts[3] - handleSize), (int) (pts[2] + handleSize),
					(int) (pts[3] + handleSize));
			zoomIcon.draw(canvas);
		}
	}

	public boolean hasMask() {
		return maskBitmap != null || isClosed;
	}

	public final void startStroke(MotionEvent event) {
		// Clears the path and points and records the first touch as both the start and the
		// previous point.
		cutoutPath.reset();
		startPoint = new PointF(event.getX(), event.getY());
		points.clear();
		lastX = event.getX();
		lastY = event.getY();
		addPoint(lastX, lastY);
		cutoutPath.moveTo(lastX, lastY);
	}

	public final void handleMove(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		float dx = Math.abs(x - lastX);
		float dy = Math.abs(y - lastY);
		// Ignores moves under 2 px on both axes. From lastX 100, a move to 101.5 is dropped, while
		// a move to 103 adds the midpoint 101.5.
		if (dx >= 2 || dy >= 2) {
			midX = (x + lastX) / 2;
			midY = (y + lastY) / 2;
			addPoint(midX, midY);
			if (drawMode) {
				isClosed = false;

			} else {
				if (isScaling) {
					PointF centerPoint =
							new PointF(event.getX(), event.getY());
					float dist = pointDistance(maskCenter, centerPoint);
					// With baseDistance 100 and the finger now 120 px from center, the scale is
					// 1.2.
					scaleFactor = dist / baseDistance;
					if (maskBitmap != null) {
						int minLength =
								(int) ((50 * getContext().getResources()
										.getDisplayMetrics().density) + 0.5);
						float[] uPts = getUpdateConnerPts();
						float dx2 = (uPts[0] - uPts[2]);
						float dy2 = (uPts[1] - uPts[3]);
						// Refuses to shrink further once the mapped diagonal is under 50 dp, while
						// enlarging stays allowed.
						if (dx2 * dx2 + dy2 * dy2 < minLength * minLength
								&& scaleFactor <= 1)
							return;
					}
					scaleMatrix(scaleFactor);
					baseDistance = dist;
					float angle = angleFromCenter(event);
					rotateMatrix(angle - baseAngle);
					baseAngle = angle;
				} else {
					// (midX - lastX) × 2 equals x - lastX, so the mask follows the finger by the
					// full move.
					baseMatrix.postTranslate((midX - lastX) * 2,
							(midY - lastY) * 2);

					if (event.getPointerCount() >= 2) {
						float newPinchDistance = pinchDistance(event);// 缩放
						// The first pinch step after ACTION_POINTER_DOWN uses the recorded
						// distance; a zero value skips scaling.
						if (lastPinchDistance != 0) {
							scaleMatrix(newPinchDistance / lastPinchDistance);
						}
						lastPinchDistance = newPinchDistance;
						float newRotation = twoFingerAngle(event);// 旋转
						rotateMatrix(newRotation - lastRotation);
						lastRotation = newRotation;
					}
				}

			}
			// The path grows in both modes, using the previous raw point as control and the
			// midpoint as end, which smooths the stroke.
			cutoutPath.quadTo(lastX, lastY, midX, midY);
			lastX = x;
			lastY = y;
		}
	}

	/**
	 * setting whether the canvas is drawn from path
	 *
	 * @param enable
	 */
	public void setDraw(boolean enable) {
		drawMode = enable;
		initPaint();
		initPaths();
		yCoords.clear();
		xCoords.clear();
		points.clear();
		baseMatrix.reset();
		startPoint = null;
		endPoint = null;
		midX=0;
		midY=0;
			// Draw mode recycles the mask. Shape mode centers it with integer halves: a 1080x1920
			// view and a 400x400 mask give a translation of (340, 760).
			if (drawMode) {
				if (maskBitmap != null && !maskBitmap.isRecycled()) {
					maskBitmap.recycle();
					maskBitmap = null;
				}
			} else {
				if (maskBitmap != null && !maskBitmap.isRecycled()) {
					baseMatrix.postTranslate(getWidth() / 2
							- maskBitmap.getWidth() / 2, getHeight() / 2
							- maskBitmap.getHeight() / 2);
				}
			}
		setBackgroundColor(Color.parseColor(drawMode ? "#00000000" : "#bb000000"));
		invalidate();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getAction();

		switch (action & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			// Called on every ACTION_DOWN without a null check, so the listener must be set before
			// the first touch.
			pointerMoveListener.onPointerMove();
			initPaths();
			xCoords.clear();
			yCoords.clear();
			startStroke(event);
			isScaling = false;
			maskCenter = getMaskCenter();
				if (!drawMode) {
					// Hit-tests against the bounds from the last drawHandles call.
					if (!isInsideZoomIcon((int) event.getX(),
							(int) event.getY())) {
						isScaling = false;
					} else {
						touchPoint.set(event.getX(), event.getY());
						baseDistance = pointDistance(maskCenter, touchPoint);
						baseAngle = angleFromCenter(event);
						isScaling = true;
					}
				} else {
					centerIcon =
							getResources().getDrawable(R.drawable.shape_oval_red);
					setBackgroundColor(Color.parseColor("#00000000"));
					isClosed = false;
				}

			break;
		case MotionEvent.ACTION_MOVE:
			handleMove(event);
			break;
		case MotionEvent.ACTION_UP:
			if (drawMode) {
				endPoint = new PointF(event.getX(), event.getY());
				// The stroke closes only when it ends within 30 dp of its start; the closing quad
				// runs back to startPoint with endPoint as control.
				if (startPoint != null
						&& pointDistance(
								startPoint,
								endPoint)  < DisplayUtil
								.dpToPx(getContext(), 30)) {
					cutoutPath.quadTo(
							endPoint.x,
							endPoint.y,
							startPoint.x,
							startPoint.y);
					isClosed = true;
					centerIcon  =
							getResources().getDrawable(R.drawable.shape_oval_green);
					setBackgroundColor(Color.parseColor("#bb000000"));
				}

			}
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			// Records the pinch baselines and moves the pivot to the midpoint of the two fingers,
			// so the pinch scales and rotates around them.
			if (event.getPointerCount() > 1) {
				lastPinchDistance = pinchDistance(event);
				lastRotation = twoFingerAngle(event);
				maskCenter = new PointF(
						(event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event
								.getY(1)) / 2);
			}
			break;
		default:
			break;
		}
		invalidate();
		return true;
	}

	public float lastPinchDistance, lastRotation;

	public final float angleFromCenter(MotionEvent event) {
		// Uses the primary pointer and maskCenter, which must be non-null.
		return (float) Math.toDegrees(Math.atan2(
				event.getY() - maskCenter.y, event.getX() - maskCenter.x));
	}

	public final boolean isInsideZoomIcon(int touchX, int touchY) {
		Rect zoomBounds = zoomIcon.getBounds();
		// getBounds returns the drawable's own rectangle, so the 4 px outset on each side stays on
		// the icon until drawHandles sets its bounds again.
		zoomBounds.inset(-4, -4);
		return zoomBounds.contains(touchX, touchY);
	}

	public void setDistance(float distance) {
		this.distance = distance;
		invalidate();
	}

	public final void initPaths() {
		// Fresh paths replace the old ones, so a Path previously returned by getPath is no longer
		// shared with the view.
		cutoutPath = new Path();
		shapePath = new Path();
	}

	public void setPath(Path path) {
		// The crops store their shifted outline here, and getPath returns it.
		shapePath = path;
	}

	public Path getPath() {
		return shapePath;
	}
	public float getDistance() {
		return distance;
	}

	public boolean isDrawMode() {
		return drawMode;
	}

	public interface OnPointerMoveListener {
		void onPointerMove();
	}

	public void setMaskBitmap(Bitmap maskBitmap) {
		if (this.maskBitmap != null && !this.maskBitmap.isRecycled()) {
			this.maskBitmap.recycle();
		}
		this.maskBitmap = maskBitmap;
		invalidate();
	}

	public void setLockAnchor(boolean mode, float pivotX, float pivotY) {
		this.pivotX = pivotX;
		this.pivotY = pivotY;
		isLocked = mode;
	}
}
