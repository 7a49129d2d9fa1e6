package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.List;

/**
 * Reads a template into a small model for its icon: the cell rects, and the lines between cells
 * (frames, layers and cuts, as texts), scaled from design units to the icon size, without touching
 * the ScreenScale of the editor.
 */
public class LayoutIconBuilder implements LayoutHandler {
    public final Context context;
    public final int size;
    public float scale = 1f;
    public CollageState layout = new CollageState();

    public LayoutIconBuilder(Context context, int size) {
        this.context = context;
        this.size = size;
    }

    public CollageState getLayout() {
        return layout;
    }

    @Override
    public void applyStyle(DisplayOptions style) {
        layout.setBackground(style);
        layout.setScale(style.getScale());
        scale = size / ScreenScale.designWidth;
    }

    @Override
    public void addPhoto(String text, Rect bounds, ItemSpec effect) {
        ImageItem cell = new ImageItem(context);
        cell.setName(text);
        cell.setLocationRect(new RectF(bounds.left * scale, bounds.top * scale, bounds.right * scale, bounds.bottom * scale));
        cell.setImageExtras(effect);
        layout.addPhoto(cell);
    }

    /** A frame: the line between the cells beside it. */
    @Override
    public void addFrame(String text, Rect bounds) {
        layout.addText(new Piece(text, bounds.left * scale, bounds.top * scale, bounds.right * scale, bounds.bottom * scale));
    }

    @Override
    public void linkFrame(String text, List<String> lines, List<String> lineBounds) {
    }

    @Override
    public void addPiece(String text, Rect bounds) {
    }

    @Override
    public void linkLayer(String text, List<String> lines, List<String> lineBounds) {
    }

    @Override
    public void addSticker(String text, Rect bounds, String fontPath) {
    }

    @Override
    public void addConnector(String text, Rect bounds, String fontPath) {
    }

    /** A custom piece: a cut between cells, such as a slanted one. */
    @Override
    public void addCustomPiece(String text, Rect bounds, boolean isOutline, float shadowX, float shadowY) {
        addFrame(text, bounds);
    }

    /** A layer: the line between the cells above and below it. */
    @Override
    public void addLayer(String text, Rect bounds) {
        addFrame(text, bounds);
    }
}
