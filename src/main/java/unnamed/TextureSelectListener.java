/*
 * Applies a texture picked in an EditColorView's texture gallery as a tiled image layer behind the
 * text. While the background is a colour, the first two selection callbacks are skipped and
 * counted in skipCount. After that, or when the background is not a colour, each selection is
 * applied.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.collage.lib.instatextview.textview.EditColorView;
import com.lorvevio.photocollagemaker.picturecollage.collage.lib.instatextview.textview.TextureGalleryView;

public class TextureSelectListener implements TextureGalleryView.OnChangedListener {
    /**
     * Only ever incremented, so once it reaches 2 every later call applies the texture.
     */
    public int skipCount;
    public final EditColorView colorView;

    public TextureSelectListener(EditColorView colorView) {
        this.colorView = colorView;
        this.skipCount = 0;
    }

    @Override
    public void onSelected(ThumbnailBitmapGenerator bitmapThumb, int position) {
        if (EditColorView.isBgIsColor(this.colorView) && skipCount < 2) {
            skipCount++;
        } else {
            // Texture positions are stored after the basic colours; e.g. with basicColorCount 10,
            // texture 3 becomes background index 13.
            EditColorView.setBgPosition(this.colorView, Config.basicColorCount + position);
            // The pointer shows in the texture gallery and is hidden in the colour gallery, so
            // only one gallery marks the current choice.
            EditColorView.getBgTextureGallery(this.colorView).setPointerVisibility(View.VISIBLE);
            EditColorView.getBgColorGallery(this.colorView).setPointerVisibility(View.INVISIBLE);
            EditColorView.getTextView(this.colorView).reset();
            BitmapDrawable drawable = new BitmapDrawable(this.colorView.getResources(), bitmapThumb.getBitmap());
            drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            // The destination rectangle runs from -15,-10 to 15,10, making it 30 wide and 20 tall
            // and centred on the origin.
            Rect destBounds = new Rect(-15, -10, 15, 10);
            EditColorView.getTextView(this.colorView).addLayer(new LayerEffects.ImageLayer(EditColorView.getTextView(this.colorView).getTextDrawer(), drawable, destBounds), null, null, null, null);
            EditColorView.getTextView(this.colorView).setBgAlpha(EditColorView.getBgAlpha(this.colorView));
            EditColorView.getTextView(this.colorView).invalidate();
            // The text drawer records the same combined index that was set on the view above.
            EditColorView.getTextView(this.colorView).getTextDrawer().setBgIndex(EditColorView.getBgPosition(this.colorView));
            EditColorView.setTextIsColor(this.colorView, true);
            // The background button is marked selected only if it isn't already.
            if (!EditColorView.getBtnBgColor(this.colorView).isSelected()) {
                EditColorView.getBtnBgColor(this.colorView).setSelected(true);
            }
        }
    }
}
