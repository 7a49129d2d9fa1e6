/*
 * Builds a CollageState from photos and lines only, as LayoutReader feeds it. applyStyle must come
 * first, because it sets the scale every later rect is multiplied by. Frames, custom pieces and
 * layers all become Piece lines; plain pieces, stickers, connectors and all links are dropped.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.List;

/**
 * Reads a template into a small model for its icon: the cell rects, and the lines between cells
 * (frames, layers and cuts, as pieces), scaled from design units to the icon size, without touching
 * the ScreenScale of the editor.
 */
public class LayoutIconBuilder implements LayoutHandler {
    public final Context context;
    public final int size;
    /**
     * Stays 1 until applyStyle runs, so a rect added before that would be left in design units.
     */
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
        // The icon size over ScreenScale.designWidth converts design units to icon pixels;
        // style.getScale is kept on the layout and is not folded in here.
        scale = size / ScreenScale.designWidth;
    }

    @Override
    public void addPhoto(String name, Rect rect, ItemSpec spec) {
        ImageItem cell = new ImageItem(context);
        cell.setName(name);
        // Each edge is multiplied by scale; with a scale of 0.2, the rect 0,0,500,1000 becomes
        // 0,0,100,200.
        cell.setLocationRect(new RectF(rect.left * scale, rect.top * scale, rect.right * scale, rect.bottom * scale));
        // The spec goes along, so the cell keeps its kind, index, shapes and border.
        cell.setImageExtras(spec);
        layout.addPhoto(cell);
    }

    /** A frame: the line between the cells beside it. */
    @Override
    public void addFrame(String name, Rect rect) {
        layout.addLine(new Piece(name, rect.left * scale, rect.top * scale, rect.right * scale, rect.bottom * scale));
    }

    /**
     * Links are ignored; the icon model keeps no ties between frames and cells.
     */
    @Override
    public void linkFrame(String name, List<String> children, List<String> overlays) {
    }

    @Override
    public void addPiece(String name, Rect rect) {
    }

    @Override
    public void linkLayer(String name, List<String> children, List<String> overlays) {
    }

    @Override
    public void addSticker(String name, Rect rect, String imagePath) {
    }

    @Override
    public void addConnector(String name, Rect rect, String pieceName) {
    }

    /** A custom piece: a cut between cells, such as a slanted one. */
    @Override
    public void addCustomPiece(String name, Rect rect, boolean shadow, float shadowX, float shadowY) {
        // Goes through addFrame, so it scales the same way and lands in the same line list; the
        // shadow values are dropped.
        addFrame(name, rect);
    }

    /** A layer: the line between the cells above and below it. */
    @Override
    public void addLayer(String name, Rect rect) {
        // Same path as a frame: scaled and added as a Piece line.
        addFrame(name, rect);
    }
}
