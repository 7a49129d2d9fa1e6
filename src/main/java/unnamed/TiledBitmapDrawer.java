/*
 * Paints a background of the set width and height onto a canvas. It uses a solid color when there
 * is no bitmap, the bitmap repeated in both directions when tiled, and otherwise the bitmap's
 * top-left region copied unscaled. The width and height setters also raise the matching maximum
 * when it is exceeded.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;

public class TiledBitmapDrawer
{
  public Bitmap bitmap;
  public int color;
  public int height;
  public int maxHeight;
  public int maxWidth;
  public Paint paint;
  public boolean tiled = false;
  public int width;
  
  public TiledBitmapDrawer(Bitmap bitmap)
  {
    maxHeight = 640;
    maxWidth = 640;
    this.bitmap = bitmap;
    this.paint = new Paint();
    this.paint.setDither(true);
    this.paint.setFilterBitmap(true);
  }
  
  public void draw(Canvas canvas)
  {
    // Nothing is drawn until both sizes are positive, which also keeps the ratio below from
    // dividing by zero.
    if ((this.width <= 0) || (this.height <= 0)) {
      return;
    }
    // Keeps maxWidth and scales maxHeight to the same aspect ratio: maxWidth 640, width 320 and
    // height 480 give 960.
    this.maxHeight = ((int)(this.maxWidth * ((float) this.height / this.width)));
    Bitmap source = this.bitmap;
    if (source == null)
    {
      canvas.drawColor(this.color);
    }
    else if (this.tiled)
    {
      // A new drawable is made on each draw and repeated over the rectangle from the origin to
      // width by height.
      BitmapDrawable drawable = new BitmapDrawable(this.bitmap);
      drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
      drawable.setDither(true);
      drawable.setBounds(new Rect(0, 0, this.width, this.height));
      drawable.draw(canvas);
    }
    else
    {
      canvas.drawBitmap(source, new Rect(0, 0, this.width, this.height), new Rect(0, 0, this.width, this.height), this.paint);
    }
  }
  
  public int getHeight()
  {
    return this.height;
  }
  
  public int getMaxHeight()
  {
    return this.maxHeight;
  }
  
  public int getMaxWidth()
  {
    return this.maxWidth;
  }
  
  public int getWidth()
  {
    return this.width;
  }
  
  public void setColor(int color)
  {
    this.color = color;
  }
  
  public void setHeight(int height)
  {
    this.height = height;
    if (this.height > this.maxHeight) {
      this.maxHeight = this.height;
    }
  }
  
  public void setTiled(boolean tiled)
  {
    this.tiled = tiled;
  }
  
  public void setWidth(int width)
  {
    this.width = width;
    if (this.width > this.maxWidth) {
      this.maxWidth = this.width;
    }
  }
}
