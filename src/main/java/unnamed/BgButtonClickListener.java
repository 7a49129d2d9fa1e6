/*
 * The button's selected state serves as the on/off flag. To turn the background back on, the code
 * calls the swatch or texture listener directly with the stored position, as if that entry had
 * been picked again.
 */
package unnamed;

import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.collage.lib.instatextview.textview.EditColorView;

/**
 * Background on/off: off drops the background layer, on puts back the last picked swatch or
 * texture.
 */
public class BgButtonClickListener implements View.OnClickListener {
    public final EditColorView view;

    public BgButtonClickListener(EditColorView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        View button = EditColorView.getBtnBgColor(view);
        if (button.isSelected()) {
            button.setSelected(false);
            // reset removes the background from the text view. textIsColor is cleared so that
            // later alpha changes from the seek bar are only stored.
            EditColorView.getTextView(view).reset();
            EditColorView.setTextIsColor(view, false);
            EditColorView.getTextView(view).invalidate();
            return;
        }
        int position = EditColorView.getBgPosition(view);
        // Stored positions below basicColorCount are swatches; higher ones are textures offset by
        // that count. For example, with 20 colours, position 23 is texture 3.
        if (position < Config.basicColorCount) {
            ColorSwatchCallback swatch = new ColorSwatchCallback(view);
            // The counters are set before the callback is invoked directly, since no real click
            // reaches it.
            swatch.clickCount = 2;
            swatch.pending = true;
            swatch.onColorChanged(Config.getColor(position));
        } else {
            int texture = position - Config.basicColorCount;
            TextureSelectListener select = new TextureSelectListener(view);
            select.skipCount = 2;
            select.onSelected((ThumbnailBitmapGenerator) EditColorView.getBgTextureGallery(view).adapter.source.getItem(texture), texture);
        }
    }
}
