// Stand-in for the z-depth shadow library's path shadow (not served): the set path, moved by
// the shadow offsets.
package unnamed;

import android.graphics.Path;

public class PathShape extends RectShape {
    public Path path = new Path();
    public float offsetX;
    public float offsetY;

    public void setPath(Path path) {
        this.path = path;
    }

    @Override
    public void onLayout(ShadowProperties properties, int left, int top, int right, int bottom) {
        super.onLayout(properties, left, top, right, bottom);
        offsetX = (properties.shadowRight - properties.shadowLeft) / 2f;
        offsetY = (properties.shadowBottom - properties.shadowTop) / 2f;
    }

    @Override
    public Path getShape() {
        Path shape = new Path(path);
        shape.offset(offsetX, offsetY);
        return shape;
    }
}
