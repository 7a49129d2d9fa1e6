/*
 * Adds mirroring to a ScalableBitmap. Each flip draws the current bitmap through a matrix that
 * negates one axis, recycles the old bitmap and stores the new one in its place. A missing or
 * already recycled bitmap makes a flip do nothing. The flipped flag is only stored and returned;
 * neither flip method reads or changes it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class FlippableBitmap extends ScalableBitmap {
    public boolean flipped;

    public FlippableBitmap(int maxSize) {
        super(maxSize);
    }

    public void flipHorizontal() {
        Bitmap bitmap = this.bitmap;
        if (bitmap != null && !bitmap.isRecycled()) {
            Matrix matrix = new Matrix();
            matrix.postScale(-1.0f, 1.0f);
            Bitmap mirrored = Bitmap.createBitmap(this.bitmap, 0, 0, this.bitmap.getWidth(), this.bitmap.getHeight(), matrix, true);
            this.bitmap.recycle();
            this.bitmap = mirrored;
        }
    }

    public void flipVertical() {
        Bitmap bitmap = this.bitmap;
        if (bitmap != null && !bitmap.isRecycled()) {
            Matrix matrix = new Matrix();
            matrix.postScale(1.0f, -1.0f);
            Bitmap mirrored = Bitmap.createBitmap(this.bitmap, 0, 0, this.bitmap.getWidth(), this.bitmap.getHeight(), matrix, true);
            this.bitmap.recycle();
            this.bitmap = mirrored;
        }
    }

    public void setFlipped(boolean flipped) {
        this.flipped = flipped;
    }

    public boolean isFlipped() {
        return this.flipped;
    }
}
