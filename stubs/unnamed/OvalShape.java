// Stand-in for the z-depth shadow library's oval shadow (not served).
package unnamed;

import android.graphics.Path;

public class OvalShape extends RectShape {
    @Override
    public Path getShape() {
        Path path = new Path();
        path.addOval(bounds, Path.Direction.CW);
        return path;
    }
}
