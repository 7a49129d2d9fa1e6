/*
 * Moves stickers when the text sticker view's bounds change to a new rectangle, then records that
 * rectangle and its size as the view's last bounds. Each sticker's translation is scaled by the
 * ratio of new to old size and kept inside the new bounds. Nothing happens without a sticker
 * surface; while the stored width or height is zero the stickers are left where they are, which
 * avoids dividing by zero, but the new bounds are still recorded.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;

import com.lorvevio.photocollagemaker.picturecollage.collage.lib.instatextview.textview.ShowTextStickerView;

public class StickerClampTask implements Runnable {
    public final ShowTextStickerView view;
    public final RectF rect;

    public StickerClampTask(ShowTextStickerView view, RectF rect) {
        this.view = view;
        this.rect = rect;
    }

    @Override
    public void run() {
        if (this.view.stickerSurface != null) {
            if (!(ShowTextStickerView.getLastWidth(this.view) == 0.0f || ShowTextStickerView.getLastHeight(this.view) == 0.0f)) {
                // Scale each sticker's position to the new bounds and keep it inside them
                for (StickerItem stickerItem : this.view.stickerSurface.getStickers()) {
                    // Once a fixed-size sticker is met while both stored sides are under 400, the
                    // loop stops, leaving it and every later sticker unmoved.
                    if (stickerItem.getSource().isFixedSize()) {
                        if (ShowTextStickerView.getLastWidth(this.view) < 400.0f && ShowTextStickerView.getLastHeight(this.view) < 400.0f) {
                            break;
                        }
                    }
                    Matrix selectMatrix = stickerItem.getMoveMatrix();
                    float[] values = new float[9];
                    selectMatrix.getValues(values);
                    // values[2] and values[5] hold the matrix's x and y translation; an x of 100
                    // with old width 500 and new width 1000 becomes 200.
                    float x = (values[2] * this.rect.width()) / ShowTextStickerView.getLastWidth(this.view);
                    float y = (values[5] * this.rect.height()) / ShowTextStickerView.getLastHeight(this.view);
                    if (x < 0.0f) {
                        x = 0.0f;
                    }
                    if (y < 0.0f) {
                        y = 0.0f;
                    }
                    // Overshoot is pulled back to six sevenths of the bound. For example, with a
                    // width of 700 an x past it becomes 600.
                    if (x > this.rect.width()) {
                        x = this.rect.width() - (this.rect.width() / 7.0f);
                    }
                    if (y > this.rect.height()) {
                        y = this.rect.height() - (this.rect.height() / 7.0f);
                    }
                    // setTranslate resets the whole matrix to this translation, so any scale or
                    // rotation it held is not kept.
                    selectMatrix.setTranslate(x, y);
                }
            }
            ShowTextStickerView.setLastRect(this.view, this.rect);
            ShowTextStickerView.setLastWidth(this.view, this.rect.width());
            ShowTextStickerView.setLastHeight(this.view, this.rect.height());
        }
    }
}
