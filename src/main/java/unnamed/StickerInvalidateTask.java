/*
 * Loads a sticker's text data into the view's editor, then invalidates the sticker surface and
 * refreshes the editor.
 */
package unnamed;

import com.lorvevio.photocollagemaker.picturecollage.collage.lib.instatextview.textview.ShowTextStickerView;

public class StickerInvalidateTask implements Runnable {
    public final ShowTextStickerView view;
    public final TextSticker stickerState;

    public StickerInvalidateTask(ShowTextStickerView view, TextSticker stickerState) {
        this.view = view;
        this.stickerState = stickerState;
    }

    @Override
    public void run() {
        ShowTextStickerView.getEditor(this.view).setData(this.stickerState.getTextData());
        // Because the data is set first, the surface is invalidated only after the editor already
        // holds the new text.
        this.view.stickerSurface.invalidate();
        ShowTextStickerView.getEditor(this.view).refresh();
    }
}
