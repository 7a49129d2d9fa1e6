/*
 * Applies the picked texture to the current text drawer, with a color index placed after the basic
 * colors. It then moves the gallery pointer from the color gallery to the texture gallery.
 */
package unnamed;

import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.collage.lib.instatextview.textview.EditColorView;
import com.lorvevio.photocollagemaker.picturecollage.collage.lib.instatextview.textview.TextureGalleryView;

/**
 * A picked text texture fills the text; the gallery's first selection events, made while it is
 * set up, are skipped.
 */
public class TextTextureChangeListener implements TextureGalleryView.OnChangedListener {
    public final EditColorView view;
    public int skipCount;

    public TextTextureChangeListener(EditColorView view) {
        this.view = view;
    }

    @Override
    public void onSelected(ThumbnailBitmapGenerator item, int position) {
        // Skipping applies only while the text-color flag is set, and at most twice; the counter
        // never resets, so every later selection applies.
        if (EditColorView.accessTextColorSelected(view) && skipCount < 2) {
            skipCount++;
            return;
        }
        TextDrawer drawer = EditColorView.getTextView(view).getTextDrawer();
        if (drawer != null) {
            // Textures are numbered after the basic colors; for example, with 10 basic colors the
            // texture at position 3 gets index 13.
            drawer.setColorIndex(Config.basicColorCount + position);
            drawer.setTextTexture(item.getBitmap());
            EditColorView.getTextView(view).invalidate();
        }
        // The pointers switch even when there is no drawer.
        EditColorView.getTextTextureGallery(view).setPointerVisibility(View.VISIBLE);
        EditColorView.getTextColorGallery(view).setPointerVisibility(View.INVISIBLE);
    }
}
