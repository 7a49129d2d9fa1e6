/*
 * Draws a pink outline around the selected piece of a collage layout and keeps four handle buttons
 * at the midpoints of its edges. locationRect holds the piece's outer bounds in parent
 * coordinates, and innerRect is that rectangle inset by padding. innerRect drives this view's
 * RelativeLayout margins and size, while the handles follow locationRect. setLocationRect must run
 * before the padding, selection or move methods, since those read both rectangles. Each move
 * method shifts one edge of both rectangles, resizes the layout params in place and repositions
 * the handles.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class ShapeButtonView extends View implements Item {

  /**
   * This inset is applied equally to all four sides of locationRect to form innerRect; it defaults
   * to 0.
   */
  public float padding;
  public StubImageView bottomButton;
  public ImageItem selectedImageLayout;
  public CollageState layoutPuzzle;
  /**
   * Stays null until setLocationRect runs.
   */
  public RectF locationRect;
  public ViewGroup buttonParent;
  public StubImageView leftButton;
  public RectF innerRect;
  public StubImageView rightButton;
  public StubImageView topButton;
  public Paint strokePaint = new Paint();
  /**
   * The stroke width in pixels, converted from 2.25 dp.
   */
  public int strokeWidth;

  public ShapeButtonView(Context context) {
    super(context);
    this.strokeWidth = DisplayUtil.dpToPx(context, 2.25f);
    this.strokePaint.setColor(Color.parseColor("#FF4081"));
    this.strokePaint.setStyle(Paint.Style.STROKE);
    this.strokePaint.setStrokeWidth((float) this.strokeWidth);
  }

  /**
   * Handles sit on the outer rectangle. For locationRect (0,0,200,100), top goes to (100,0),
   * bottom to (100,100), left to (0,50) and right to (200,50).
   */
  public final void updateButtons() {
    if (this.topButton != null) {
      this.topButton.applyOffset(this.locationRect.left + (this.locationRect.width() / 2.0f),
          this.locationRect.top);
    }
    if (this.bottomButton != null) {
      this.bottomButton.applyOffset(this.locationRect.left + (this.locationRect.width() / 2.0f),
          this.locationRect.bottom);
    }
    if (this.leftButton != null) {
      this.leftButton.applyOffset(this.locationRect.left,
          this.locationRect.top + (this.locationRect.height() / 2.0f));
    }
    if (this.rightButton != null) {
      this.rightButton.applyOffset(this.locationRect.right,
          this.locationRect.top + (this.locationRect.height() / 2.0f));
    }
  }

  @Override
  public void moveLeft(float offset) {
    this.locationRect.left += offset;
    this.innerRect.left += offset;
    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
    // Here the margin is truncated and the width padded by 1, unlike the 0.5 rounding in
    // applyInnerLayout. For an inner left of 10.7 and right of 110.2, this gives leftMargin 10 and
    // width 100.
    layoutParams.leftMargin = (int) this.innerRect.left;
    layoutParams.width = (int) (this.innerRect.width() + 1.0f);
    updateButtons();
  }

  @Override
  public void addChild(Item item) {
  }

  @Override
  public void copyLocationRect(RectF rectF) {
    // Copies the values into the caller's rectangle, so the caller cannot change this view's
    // locationRect through it.
    rectF.set(this.locationRect);
  }

  @Override
  public String getName() {
    return null;
  }

  /**
   * Adding 0.5 before the int cast rounds non-negative values to the nearest pixel. For example,
   * 4.6 gives 5. The view must already have RelativeLayout params from applyLayoutParams.
   */
  public final void applyInnerLayout() {
    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
    layoutParams.leftMargin = (int) (this.innerRect.left + 0.5f);
    layoutParams.topMargin = (int) (this.innerRect.top + 0.5f);
    layoutParams.width = (int) (this.innerRect.width() + 0.5f);
    layoutParams.height = (int) (this.innerRect.height() + 0.5f);
  }

  public final void useSoftwareLayer(View view) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
      view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }
  }

  @Override
  public void moveBottom(float offset) {
    this.locationRect.bottom += offset;
    this.innerRect.bottom += offset;
    ((RelativeLayout.LayoutParams) getLayoutParams()).height = (int) (this.innerRect.height() + 1.0f);
    updateButtons();
  }

  /**
   * Replaces any existing params, including earlier margins and rules. The truncated size passed
   * to the constructor is immediately overwritten with the rounded values.
   */
  public final void applyLayoutParams() {
    RelativeLayout.LayoutParams layoutParams =
        new RelativeLayout.LayoutParams((int) this.innerRect.width(), (int) this.innerRect.height());
    layoutParams.leftMargin = (int) (this.innerRect.left + 0.5f);
    layoutParams.topMargin = (int) (this.innerRect.top + 0.5f);
    layoutParams.width = (int) (this.innerRect.width() + 0.5f);
    layoutParams.height = (int) (this.innerRect.height() + 0.5f);
    setLayoutParams(layoutParams);
  }

  @Override
  public void addOverlay(Item item) {
  }

  @Override
  public void moveRight(float offset) {
    this.locationRect.right += offset;
    this.innerRect.right += offset;
    ((RelativeLayout.LayoutParams) getLayoutParams()).width = (int) (this.innerRect.width() + 1.0f);
    updateButtons();
  }

  @Override
  public void removeChild(Item item) {
  }

  @Override
  public void moveTop(float offset) {
    this.locationRect.top += offset;
    this.innerRect.top += offset;
    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
    layoutParams.topMargin = (int) this.innerRect.top;
    layoutParams.height = (int) (this.innerRect.height() + 1.0f);
    updateButtons();
  }

  @Override
  public void removeOverlay(Item item) {
  }

  public ImageItem getSelectedImageLayout() {
    return this.selectedImageLayout;
  }

  @Override
  public void onDraw(Canvas canvas) {
    if (this.selectedImageLayout instanceof BezierPiece) {
      // This runs on every draw of a BezierPiece, switching this view to a software layer before
      // the path is stroked.
      useSoftwareLayer(this);
      this.strokePaint.setStyle(Paint.Style.STROKE);
      BezierPiece bezierPiece = (BezierPiece) this.selectedImageLayout;
      Path path = new Path();
      path.addPath(bezierPiece.getPath());
      Matrix matrix = new Matrix();
      // The path is shrunk by one stroke width and shifted by half of one, keeping the stroke
      // inside the bounds. With width 200 and stroke 4, the scale is 196/200 = 0.98 and the shift
      // is 2, so a path spanning 0..200 ends up at 2..198.
      matrix.setScale(
          (this.locationRect.width() - ((float) this.strokeWidth)) / this.locationRect.width(),
          (this.locationRect.height() - ((float) this.strokeWidth)) / this.locationRect.height());
      matrix.postTranslate((float) (this.strokeWidth / 2), (float) (this.strokeWidth / 2));
      path.transform(matrix);
      canvas.drawPath(path, this.strokePaint);
    } else if (this.locationRect != null) {
      // The null check is on locationRect but the size comes from innerRect; setLocationRect
      // always creates both. The rectangle is inset by half the stroke on each side, in this
      // view's own coordinates.
      canvas.drawRect(new RectF((float) (this.strokeWidth / 2), (float) (this.strokeWidth / 2),
          this.innerRect.width() - ((float) (this.strokeWidth / 2)),
          this.innerRect.height() - ((float) (this.strokeWidth / 2))), this.strokePaint);
    }
  }

  /**
   * All four buttons must be non-null and have no parent yet, because addView throws for a child
   * that already has one; calling this twice therefore fails.
   */
  public void setBtnFather(ViewGroup viewGroup) {
    this.buttonParent = viewGroup;
    this.buttonParent.addView(this.topButton);
    this.buttonParent.addView(this.bottomButton);
    this.buttonParent.addView(this.leftButton);
    this.buttonParent.addView(this.rightButton);
  }

  public void setLayoutPuzzle(CollageState collageState) {
    this.layoutPuzzle = collageState;
  }

  @Override
  public void setLocationRect(RectF rectF) {
    this.locationRect = new RectF(rectF);
    this.innerRect = new RectF();
    this.innerRect.left = this.locationRect.left + this.padding;
    this.innerRect.right = this.locationRect.right - this.padding;
    this.innerRect.top = this.locationRect.top + this.padding;
    this.innerRect.bottom = this.locationRect.bottom - this.padding;
    applyLayoutParams();
    updateButtons();
  }

  public void setName(String str) {
  }

  /**
   * Recomputes innerRect from locationRect; the handles are not moved because they track
   * locationRect. For location (0,0,200,100) and padding 5, innerRect becomes (5,5,195,95), giving
   * margins 5 and 5 and a size of 190 by 90.
   */
  public void setPaddingLayout(float padding) {
    this.padding = padding;
    this.innerRect.left = this.locationRect.left + this.padding;
    this.innerRect.right = this.locationRect.right - this.padding;
    this.innerRect.top = this.locationRect.top + this.padding;
    this.innerRect.bottom = this.locationRect.bottom - this.padding;
    applyInnerLayout();
  }

  public void setSelectedImageLayout(ImageItem imageItem) {
    this.selectedImageLayout = imageItem;
    // innerRect is reset to the full locationRect, so the stored padding value has no effect until
    // setPaddingLayout runs again.
    this.innerRect = new RectF();
    this.innerRect.left = this.locationRect.left;
    this.innerRect.right = this.locationRect.right;
    this.innerRect.top = this.locationRect.top;
    this.innerRect.bottom = this.locationRect.bottom;
    applyLayoutParams();
    requestLayout();
  }

  // Shows only the buttons for sides where the selected layout touches a movable line.
  public void setShowButton(CollageState gridLayout) {
    // Overlays of a layer turn on the bottom handle and children turn on the top handle. A frame's
    // first layouts turn on the right handle and its second layouts the left one. An item listed
    // only among one layer's children shows just the top handle; appearing in several lists only
    // sets each flag once.
    int rightVisibility = View.VISIBLE;
    int showTop = 0;
    int showBottom = 0;
    for (ShapeGroup shapeGroup : gridLayout.getLayers()) {
      if (shapeGroup.getOverlays().indexOf(this.selectedImageLayout) != -1) {
        showBottom = 1;
      }
      if (shapeGroup.getChildren().indexOf(this.selectedImageLayout) != -1) {
        showTop = 1;
      }
    }
    int showLeft = 0;
    int showRight = 0;
    for (RectItem rectItem : gridLayout.getFrames()) {
      if (rectItem.getFirstLayouts().indexOf(this.selectedImageLayout) != -1) {
        showRight = 1;
      }
      if (rectItem.getSecondLayouts().indexOf(this.selectedImageLayout) != -1) {
        showLeft = 1;
      }
    }
    this.topButton.setVisibility(showTop != 0 ? View.VISIBLE : View.INVISIBLE);
    this.bottomButton.setVisibility(showBottom != 0 ? View.VISIBLE : View.INVISIBLE);
    this.leftButton.setVisibility(showLeft != 0 ? View.VISIBLE : View.INVISIBLE);
    if (showRight == 0) {
      rightVisibility = View.INVISIBLE;
    }
    this.rightButton.setVisibility(rightVisibility);
  }

  @Override
  public void setVisibility(int i) {
    super.setVisibility(i);
  }
}
