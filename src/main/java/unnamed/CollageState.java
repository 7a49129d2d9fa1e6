/*
 * Holds the editable state of one collage: a scale, a background, a title, flags, and six lists of
 * layers, photos, lines, stickers, shapes and frames that callers fill through the add methods and
 * read back through getters that hand out the lists themselves. The add methods skip null
 * arguments, so no null enters a list through them, though the public fields can still be replaced
 * or changed directly. The attached CollageView is used only by recyclePhoto and onLongPressed:
 * recyclePhoto needs it set first, while onLongPressed does nothing without it.
 */
package unnamed;

import com.lorvevio.photocollagemaker.picturecollage.collage.lib.collage.CollageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the pieces of one collage: scale, background, layers, photos, lines, stickers, shapes and
 * frames. Getters return the live lists, not copies.
 */
public class CollageState {
    public float scale;
    public DisplayOptions background;
    public List<ShapeGroup> layers = new ArrayList<>();
    public List<ImageItem> photos = new ArrayList<>();
    public List<Piece> lines = new ArrayList<>();
    public List<FileItem> stickers = new ArrayList<>();
    public List<ConnectorItem> shapes = new ArrayList<>();
    public CollageView collageView;
    public String title;
    /**
     * enabled and locked both start true; only enabled is written and read under the object's
     * lock, locked is not.
     */
    public boolean enabled = true;
    public boolean locked = true;
    public List<RectItem> frames = new ArrayList<>();

    public float getScale() {
        return scale;
    }

    public DisplayOptions getBackground() {
        return background;
    }

    public String getTitle() {
        return title;
    }

    public List<ShapeGroup> getLayers() {
        return layers;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setBackground(DisplayOptions bg) {
        this.background = bg;
    }

    /**
     * A null group is dropped silently instead of being added; the same rule holds for every add
     * method below.
     */
    public void addLayer(ShapeGroup layerGroup) {
        if (layerGroup != null) {
            layers.add(layerGroup);
        }
    }

    public void addPhoto(ImageItem puzzleImageView) {
        if (puzzleImageView != null) {
            photos.add(puzzleImageView);
        }
    }

    public void addLine(Piece line) {
        if (line != null) {
            lines.add(line);
        }
    }

    public void addSticker(FileItem sticker) {
        if (sticker != null) {
            stickers.add(sticker);
        }
    }

    public void addShape(ConnectorItem shape) {
        if (shape != null) {
            shapes.add(shape);
        }
    }

    public void addFrame(RectItem frame) {
        if (frame != null) {
            frames.add(frame);
        }
    }


    public void setCollageView(CollageView collageView) {
        this.collageView = collageView;
    }

    public void setTitle(String s) {
        this.title = s;
    }

    public synchronized void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public synchronized boolean isEnabled() {
        return enabled;
    }

    public List<ImageItem> getPhotos() {
        return photos;
    }

    /**
     * Passes the result of the item's createCopy to the view's releaseImage before clearing the
     * item's bitmap, so that call runs while the bitmap is still set; without a collage view this
     * throws NullPointerException.
     */
    public void recyclePhoto(ImageItem iv) {
        collageView.releaseImage(iv.createCopy());
        iv.setImageBitmap(null);
    }

    public void setLocked(boolean b) {
        this.locked = b;
    }

    public boolean isLocked() {
        return locked;
    }

    public List<Piece> getLines() {
        return lines;
    }

    public List<FileItem> getStickers() {
        return stickers;
    }

    public List<ConnectorItem> getShapes() {
        return shapes;
    }

    public List<RectItem> getFrames() {
        return frames;
    }

    /**
     * colorIndex and longPressed only have setters; nothing in this class reads them.
     */
    public int colorIndex;
    public boolean longPressed;

    public void setColorIndex(int colorIndex) {
        this.colorIndex = colorIndex;
    }

    public void setLongPressed(boolean longPressed) {
        this.longPressed = longPressed;
    }

    /** A long press on a cell starts dragging it to swap with another cell. */
    public void onLongPressed(ImageItem cell) {
        // With no view attached, the long press is ignored instead of failing.
        if (collageView != null) {
            collageView.startSwap(cell);
        }
    }
}
