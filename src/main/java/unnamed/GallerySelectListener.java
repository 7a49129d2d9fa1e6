/*
 * One item-selected listener for either a colour gallery or a texture gallery. Each constructor
 * sets only its own field, and the set field decides which branch runs.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.lorvevio.photocollagemaker.picturecollage.collage.lib.instatextview.textview.TextureGalleryView;
import com.lorvevio.photocollagemaker.picturecollage.collage.lib.sysbackground.widget.colorgallery.ColorGalleryView;

/**
 * The selection of a colour or texture gallery, handed to that gallery's listeners.
 */
public class GallerySelectListener implements AdapterView.OnItemSelectedListener {
    /**
     * Exactly one of these is set by the constructor; the other stays null.
     */
    public ColorGalleryView colorGallery;
    public TextureGalleryView textureGallery;

    public GallerySelectListener(ColorGalleryView colorGallery) {
        this.colorGallery = colorGallery;
    }

    public GallerySelectListener(TextureGalleryView textureGallery) {
        this.textureGallery = textureGallery;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The colour gallery is checked first; when it is null, the texture branch assumes
        // textureGallery is set.
        if (colorGallery != null) {
            if (ColorGalleryView.getColorListener(colorGallery) != null) {
                // The colour handed on is Config.getColor for the selected position.
                ColorGalleryView.getColorListener(colorGallery).onColorChanged(Config.getColor(position));
            }
            // The pointer listener receives the position and the selected view, independently of
            // the colour listener.
            if (ColorGalleryView.getPointerListener(colorGallery) != null) {
                ColorGalleryView.getPointerListener(colorGallery).onClick(position, view);
            }
        } else if (TextureGalleryView.getListener(textureGallery) != null) {
            // Each item of the adapter's source must be a ThumbnailBitmapGenerator, or this cast
            // throws.
            TextureGalleryView.getListener(textureGallery).onSelected(
                    (ThumbnailBitmapGenerator) TextureGalleryView.getAdapter(textureGallery).source.getItem(position), position);
        }
    }

    /**
     * Losing the selection is ignored, so listeners keep the last value they were given.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
