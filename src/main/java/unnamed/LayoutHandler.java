/*
 * Callbacks that LayoutReader calls in a fixed order: applyStyle first, then the add calls for
 * each kind of part, and the link calls last, so every name a link mentions has already been
 * added.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

/**
 * Receives the parts of a template as LayoutReader reads them, each by name with its rectangle,
 * and the links of frames and layers to the cells beside them.
 */
public interface LayoutHandler {
    void applyStyle(DisplayOptions style);

    void addFrame(String name, Rect rect);

    /**
     * children and overlays come from the frame's first and second name lists and are empty when
     * those lists are absent.
     */
    void linkFrame(String name, List<String> children, List<String> overlays);

    void addPiece(String name, Rect rect);

    void linkLayer(String name, List<String> children, List<String> overlays);

    void addSticker(String name, Rect rect, String imagePath);

    void addPhoto(String name, Rect rect, ItemSpec spec);

    void addConnector(String name, Rect rect, String pieceName);

    void addCustomPiece(String name, Rect rect, boolean shadow, float shadowX, float shadowY);

    void addLayer(String name, Rect rect);
}
