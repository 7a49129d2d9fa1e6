/*
 * Captures a text sticker view and a bounds rectangle so that applyTextBounds can run later,
 * whenever this Runnable is run. The rectangle is kept by reference, so changes made to it before
 * then are applied.
 */
package unnamed;

import android.graphics.RectF;

import com.lorvevio.photocollagemaker.picturecollage.collage.lib.instatextview.textview.ShowTextStickerView;

public class TextStickerBoundsTask implements Runnable {
   public final ShowTextStickerView view;
   public final RectF bounds;

   public TextStickerBoundsTask(ShowTextStickerView view, RectF bounds) {
      this.view = view;
      this.bounds = bounds;
   }

   @Override
   public void run() {
      ShowTextStickerView.applyTextBounds(this.view, this.bounds);
   }
}
