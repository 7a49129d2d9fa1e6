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
  
  public TiledBitmapDrawer(Bitmap paramBitmap)
  {
    maxHeight = 640;
    maxWidth = 640;
    this.bitmap = paramBitmap;
    this.paint = new Paint();
    this.paint.setDither(true);
    this.paint.setFilterBitmap(true);
  }
  
  public void draw(Canvas paramCanvas)
  {
    if ((this.width <= 0) || (this.height <= 0)) {
      return;
    }
    this.maxHeight = ((int)(this.maxWidth * ((float) this.height / this.width)));
    Bitmap localBitmap = this.bitmap;
    if (localBitmap == null)
    {
      new Rect(0, 0, this.width, this.height);
      paramCanvas.drawColor(this.color);
    }
    else if (this.tiled)
    {
      BitmapDrawable localBitmapDrawable = new BitmapDrawable(this.bitmap);
      localBitmapDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
      localBitmapDrawable.setDither(true);
      localBitmapDrawable.setBounds(new Rect(0, 0, this.width, this.height));
      localBitmapDrawable.draw(paramCanvas);
    }
    else
    {
      paramCanvas.drawBitmap(localBitmap, new Rect(0, 0, this.width, this.height), new Rect(0, 0, this.width, this.height), this.paint);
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
  
  public void setColor(int paramInt)
  {
    this.color = paramInt;
  }
  
  public void setHeight(int paramInt)
  {
    this.height = paramInt;
    if (this.height > this.maxHeight) {
      this.maxHeight = this.height;
    }
  }
  
  public void setTiled(boolean paramBoolean)
  {
    this.tiled = paramBoolean;
  }
  
  public void setWidth(int paramInt)
  {
    this.width = paramInt;
    if (this.width > this.maxWidth) {
      this.maxWidth = this.width;
    }
  }
}
