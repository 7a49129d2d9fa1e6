/*
 * Reacts to a picked color by looking for it in the Config palette. On a match it shows the color
 * gallery's pointer and hides the texture gallery's pointer. It then applies the color and the
 * view's current alpha to the edited text and records the palette index on the text drawer when
 * one exists.
 */
package unnamed;

import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.collage.lib.instatextview.textview.EditColorView;

public class ColorPickerListener implements ColorListener {
    public boolean active;
    public final EditColorView view;

    public ColorPickerListener(EditColorView view) {
        this.view = view;
        this.active = true;
    }

    @Override
    public void onColorChanged(int color) {
        // Linear scan over Config.colorCount entries. A color that is not in the palette leaves
        // the view untouched.
        for (int i = 0; this.active && i < Config.colorCount; i++) {
            if (color == Config.getColor(i)) {
                EditColorView.getTextColorGallery(this.view).setPointerVisibility(View.VISIBLE);
                EditColorView.getTextTextureGallery(this.view).setPointerVisibility(View.INVISIBLE);
                EditColorView.getTextView(this.view).setTextColor(color);
                EditColorView.getTextView(this.view).setTextAlpha(EditColorView.getTextAlpha(this.view));
                TextDrawer textDrawer = EditColorView.getTextView(this.view).getTextDrawer();
                if (textDrawer != null) {
                    textDrawer.setColorIndex(i);
                    return;
                }
                return;
            }
        }
        // The constructor sets active to true and nothing here clears it. When other code has set
        // it false, the loop is skipped for that one event and the listener is re-armed for the
        // next.
        if (!this.active) {
            this.active = true;
        }
    }
}
