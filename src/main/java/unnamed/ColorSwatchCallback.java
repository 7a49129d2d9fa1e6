/*
 * Color listener of a text edit color view that applies a picked color as the text background. It
 * ignores the first call and arms itself on the second. From then on, any color that matches a
 * configured color resets the text view and adds a color layer. It also restores the background
 * alpha and index and marks the background color button and position.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.collage.lib.instatextview.textview.EditColorView;

public class ColorSwatchCallback implements ColorListener {

    public final EditColorView view;
    public int clickCount;
    public boolean pending;

    public ColorSwatchCallback(EditColorView view) {
        this.view = view;
        this.clickCount = 0;
        this.pending = false;
    }

    @Override
    public void onColorChanged(int color) {
        // Call 1 returns here. Call 2 skips the loop because pending is false, then sets pending.
        // Call 3 and later search the configured colors.
        clickCount++;
        if (clickCount < 2) return;

        // A color not found in Config leaves the view unchanged.
        for (int i = 0; pending && i < Config.colorCount; ++i) {
            if (color == Config.getColor(i)) {
                EditColorView.getBgColorGallery(view).setPointerVisibility(View.VISIBLE);
                EditColorView.getBgTextureGallery(view).setPointerVisibility(View.INVISIBLE);

                EditColorView.getTextView(view).reset();
                // The layer bounds are centred on the origin, 30 wide and 20 high.
                Rect r = new Rect(-15, -10, 15, 10);
                EditColorView.getTextView(view).addLayer(
                        new LayerEffects.ImageLayer(
                                EditColorView.getTextView(view).getTextDrawer(),
                                new ColorDrawable(color),
                                r),
                        null, null, null, null);

                EditColorView.getTextView(view).setBgAlpha(EditColorView.getBgAlpha(view));
                TextDrawer textDrawerEnums = EditColorView.getTextView(view).getTextDrawer();
                if (textDrawerEnums != null) {
                    // i is the position of the matching configured color in Config.
                    textDrawerEnums.setBgIndex(i);
                }
                EditColorView.getTextView(view).invalidate();

                EditColorView.setTextIsColor(view, true);

                if (!EditColorView.getBtnBgColor(view).isSelected()) {
                    EditColorView.getBtnBgColor(view).setSelected(true);
                }

                EditColorView.setBgPosition(view, i);
                // Returning at the first match means a color listed twice in Config resolves to
                // its lowest index.
                return;
            }
        }

        if (!pending) {
            pending = true;
        }
    }
}
