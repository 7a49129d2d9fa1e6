/*
 * Draws a shadow-style picker: a horizontal bar with 37 ticks, a rounded thumb, and a preview
 * bitmap of the chosen shadow above the thumb. initDimensions converts all dp sizes to pixels
 * once, in the constructor. A touch move snaps to the nearest of 10 evenly spaced positions; when
 * that position differs from currentIndex and no animation runs, the index updates, a
 * ShadowSeekBarUpdateTask is posted, and animateTo posts a ShadowAnimateTask that moves thumbX.
 * setNowPosition jumps straight to an index with no animation. loadShadowBitmaps must run before
 * the first draw, because onDraw indexes shadowBitmaps.
 */
package com.lorvevio.photocollagemaker.picturecollage.collage.lib.instatextview.textview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.R;

import unnamed.BitmapAssetUtil;
import unnamed.DefaultPositionAnimator;
import unnamed.DisplayUtil;
import unnamed.PositionAnimator;
import unnamed.ShadowAnimateTask;
import unnamed.ShadowSeekBarUpdateTask;

public class ShadowSeekBar extends View {

	public Handler handler = new Handler();

	public Bitmap[] shadowBitmaps;

	public PositionAnimator animator = new DefaultPositionAnimator();

	/**
	 * 37 ticks give 36 gaps; every fourth tick is tall, so the 10 tall ticks fall on the 10 snap
	 * positions at 36 / 9 = 4 gaps each.
	 */
	public int tickCount = 37;
	/**
	 * These sizes are in dp here and hold pixels once initDimensions has run.
	 */
	public int thumbWidth = 3;
	public int thumbHeight = 30;
	public int tallTickHeight = 15;
	public int shortTickHeight = 8;
	public int tickStrokeWidth = 1;
	public int barStrokeWidth = 2;
	public int lineHeight = 30;
	public int horizontalPadding = 30;
	public int bitmapHeight = 23;
	public int topMargin = 30;

	public Paint linePaint = new Paint(), thumbPaint = new Paint();

	public PointF startPoint, endPoint;

	public RectF thumbRect, bitmapRect;

	/**
	 * touchIndex is the loop counter of the snap search and ends at 10 when no position matches;
	 * currentIndex, from 0 to 9, picks the preview bitmap.
	 */
	public int touchIndex = 0;
	public int currentIndex = 0;

	/**
	 * Thumb center in pixels, measured in the translated coordinates onDraw uses.
	 */
	public int thumbX = 0;

	public int touchX;

	public boolean pressed;

	/**
	 * Set by animateTo and cleared in this class only through accessSetAnimating; while true,
	 * touch moves change nothing.
	 */
	public boolean animating;

	/**
	 * Interface for position change listener.
	 */
	public static interface OnPositionChangeListener {

		/**
		 * Receives a newly chosen snap index.
		 */
		public void onPositionChanged(int index);
	}

	public OnPositionChangeListener listener;

	public ShadowSeekBar(Context context){
		this(context, null);
	}

	public ShadowSeekBar(Context context, AttributeSet attrs){
		this(context, attrs, 0);
	}

	public ShadowSeekBar(Context context, AttributeSet attrs, int defStyle){
		super(context, attrs, defStyle);

		this.initDimensions();
	}

	public static int getTouchIndex(ShadowSeekBar bar){
		return bar.touchIndex;
	}

	public static int accessSetThumbX(ShadowSeekBar bar, int thumbX){
		bar.thumbX = thumbX;
		return thumbX;
	}

	public static PositionAnimator accessAnimator(ShadowSeekBar bar){
		return bar.animator;
	}

	public static Handler accessHandler(ShadowSeekBar bar){
		return bar.handler;
	}

	public static OnPositionChangeListener getListener(ShadowSeekBar bar){
		return bar.listener;
	}

	/**
	 * Static accessors let outside code reach the private state and thumb movement.
	 */
	public static void accessMoveThumbBy(ShadowSeekBar bar, double delta, double space){
		bar.moveThumbBy(delta, space);
	}

	public static boolean accessSetAnimating(ShadowSeekBar bar, boolean animating){
		bar.animating = animating;
		return animating;
	}

	public final void initDimensions(){
		this.thumbWidth = DisplayUtil.dpToPx(this.getContext(), this.thumbWidth);
		this.thumbHeight = DisplayUtil.dpToPx(this.getContext(), this.thumbHeight);
		this.tallTickHeight = DisplayUtil.dpToPx(this.getContext(), this.tallTickHeight);
		this.shortTickHeight = DisplayUtil.dpToPx(this.getContext(), this.shortTickHeight);
		this.tickStrokeWidth = DisplayUtil.dpToPx(this.getContext(), this.tickStrokeWidth);
		this.barStrokeWidth = DisplayUtil.dpToPx(this.getContext(), this.barStrokeWidth);
		this.lineHeight = DisplayUtil.dpToPx(this.getContext(), this.lineHeight);
		this.horizontalPadding = DisplayUtil.dpToPx(this.getContext(), this.horizontalPadding);
		this.bitmapHeight = DisplayUtil.dpToPx(this.getContext(), this.bitmapHeight);
		this.topMargin = DisplayUtil.dpToPx(this.getContext(), this.topMargin);

		this.linePaint.setStyle(Paint.Style.FILL);
		this.linePaint.setColor(this.getContext().getResources().getColor(R.color.edit_shadow_seekbar_color));

		this.thumbPaint.setStyle(Paint.Style.FILL);
		this.thumbPaint.setColor(this.getContext().getResources().getColor(R.color.edit_shadow_seekbar_thumb_color));

		this.endPoint = new PointF();
		this.startPoint = new PointF();

		this.thumbRect = new RectF();
		this.bitmapRect = new RectF();
	}

	/**
	 * The bar leaves half of horizontalPadding on each side once onDraw shifts the canvas.
	 */
	private int getBarWidth(){
		return this.getWidth() - this.horizontalPadding;
	}

	/**
	 * Adds delta to thumbX, truncating toward zero, then redraws; for example a thumbX of 40 and a
	 * delta of 9.7 give 49.
	 */
	public final void moveThumbBy(double delta, double space){
		this.thumbX = (int) (this.thumbX + delta);
		this.invalidate();
	}

	/**
	 * Marks the animation as running and hands the start time and step data to a posted
	 * ShadowAnimateTask.
	 */
	public void animateTo(float delta, float space, double interval, int destIndex){
		long now = System.currentTimeMillis();
		this.animating = true;

		this.handler.post(new ShadowAnimateTask(this, interval, now, delta, space, destIndex));
	}

	public void loadShadowBitmaps(){
		// Ten bitmaps, one per snap position, indexed by currentIndex.
		this.shadowBitmaps = new Bitmap[10];

		this.shadowBitmaps[0] = BitmapAssetUtil.loadBitmap(this.getResources(), "text/shadows/01.png");
		this.shadowBitmaps[1] = BitmapAssetUtil.loadBitmap(this.getResources(), "text/shadows/02.png");
		this.shadowBitmaps[2] = BitmapAssetUtil.loadBitmap(this.getResources(), "text/shadows/03.png");
		this.shadowBitmaps[3] = BitmapAssetUtil.loadBitmap(this.getResources(), "text/shadows/04.png");
		this.shadowBitmaps[4] = BitmapAssetUtil.loadBitmap(this.getResources(), "text/shadows/05.png");
		this.shadowBitmaps[5] = BitmapAssetUtil.loadBitmap(this.getResources(), "text/shadows/06.png");
		this.shadowBitmaps[6] = BitmapAssetUtil.loadBitmap(this.getResources(), "text/shadows/07.png");
		this.shadowBitmaps[7] = BitmapAssetUtil.loadBitmap(this.getResources(), "text/shadows/08.png");
		this.shadowBitmaps[8] = BitmapAssetUtil.loadBitmap(this.getResources(), "text/shadows/09.png");
		this.shadowBitmaps[9] = BitmapAssetUtil.loadBitmap(this.getResources(), "text/shadows/10.png");
	}

	@Override
	public void onDraw(Canvas canvas){
		super.onDraw(canvas);

		// Shifting by half the padding centers the bar and leaves room for half the preview width
		// at each end.
		canvas.translate(this.horizontalPadding / 2F, 0);

		// endPoint and startPoint are reused as scratch points for each line: endPoint holds the
		// left or top end, startPoint the right or bottom end.
		this.endPoint.x = 0; //Draw the baseline
		this.endPoint.y = this.topMargin + this.lineHeight / 2F;
		this.startPoint.x = this.getBarWidth();
		this.startPoint.y = this.topMargin + this.lineHeight / 2F;

		this.linePaint.setStrokeWidth(this.barStrokeWidth);
		canvas.drawLine(this.endPoint.x, this.endPoint.y, this.startPoint.x, this.startPoint.y, this.linePaint);

		this.linePaint.setStrokeWidth(this.tickStrokeWidth);
		for(int i = 0; i < this.tickCount; i++){
			// With a bar width of 360 px, ticks fall every 10 px and tall ones every 40 px, at the
			// snap points 0, 40, ..., 360.
			float x = (float) this.getBarWidth() / (this.tickCount - 1) * i;
			if (i % 4 == 0) {
				// A tick is centered in the line band; a 30 dp band with a 15 dp tick starts 7.5
				// dp below topMargin.
				this.endPoint.y = this.topMargin + (this.lineHeight - this.tallTickHeight) / 2F;
				this.startPoint.y = this.endPoint.y + this.tallTickHeight;
			}
            else {
				this.endPoint.y = this.topMargin + (this.lineHeight - this.shortTickHeight) / 2F;
				this.startPoint.y = this.endPoint.y + this.shortTickHeight;
			}

			this.endPoint.x = x; //Draw a tick mark
			this.startPoint.x = x;

			canvas.drawLine(this.endPoint.x, this.endPoint.y, this.startPoint.x, this.startPoint.y, this.linePaint);
		}

		this.thumbRect.set(this.thumbX - this.thumbWidth / 2F, this.topMargin, //Draw the thumb
				this.thumbX + this.thumbWidth / 2F, this.topMargin + this.thumbHeight);
		canvas.drawRoundRect(this.thumbRect, this.thumbWidth / 2F, this.thumbWidth / 2F, this.thumbPaint);

		// The preview is as wide as horizontalPadding, centered on the thumb, and spans from the
		// top of the view down to bitmapHeight.
		this.bitmapRect.set(this.thumbX - this.horizontalPadding / 2F, 0, //Area of the preview above the thumb
				this.thumbX + this.horizontalPadding / 2F, this.bitmapHeight);

		Bitmap b = this.shadowBitmaps[this.currentIndex]; //Draw the shadow preview bitmap
		// A missing or recycled bitmap is skipped, so only the bar and the thumb are drawn.
		if(b != null && !b.isRecycled()){
			canvas.drawBitmap(b, new Rect(0, 0, b.getWidth(), b.getHeight()), this.bitmapRect, null);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event){
		// Returning pressed keeps the gesture's later events coming after a down event; the up
		// event returns false.
		if(event.getAction() == MotionEvent.ACTION_DOWN){
			this.pressed = true;
		} else if(event.getAction() == MotionEvent.ACTION_UP){
			this.pressed = false; //Finish pressing screen.
		} else if(event.getAction() == MotionEvent.ACTION_MOVE){
			// Back into the origin onDraw shifts by half the padding, where the snap points lie.
			this.touchX = Math.round(event.getX() - this.horizontalPadding / 2F);

			float newPos = -1;
			// A touch matches a position only when it lies less than half a gap away; with a 360
			// px bar, x 55 snaps to index 1 at 40, and x 60 is 20 px from both 40 and 80, so it
			// matches neither.
			for(this.touchIndex = 0; this.touchIndex < 10; this.touchIndex++){ //10 bitmaps.
				float pos = (float) this.getBarWidth() / 9 * this.touchIndex;
				if(Math.abs(touchX - pos) < (float) this.getBarWidth() / 9 / 2){
					newPos = pos; //get position
					break;
				}
			}

			// A new index is taken only when no animation runs and the snapped index differs from
			// the current one.
			if(!this.animating && newPos != -1 && this.touchIndex != this.currentIndex){
				this.currentIndex = this.touchIndex;
				this.handler.post(new ShadowSeekBarUpdateTask(this));

				//animate to touching place.
				this.animateTo(newPos - this.thumbX, 0, 80, Math.round(newPos));
			}

		}

		return this.pressed;
	}

	public void setNowPosition(int index){
		this.currentIndex = index;

		// The thumb moves straight to the snap point; index 3 on a 360 px bar gives thumbX 120.
		this.thumbX = Math.round((float) this.getBarWidth() / 9 * index);
		this.invalidate();
	}

	public void setListener(OnPositionChangeListener l){
		this.listener = l;
	}

}
