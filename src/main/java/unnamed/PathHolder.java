/*
 * Holds a drawing path and an integer mode that starts at 0.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public class PathHolder {

    public int mode = 0;
    public Path path;

    public PathHolder() {
        path = new Path();
    }

    public int getMode() {
        return mode;
    }

    public Path getPath() {
        return path;
    }

    public void setMode(int pathMode) {
        mode = pathMode;
    }

    /**
     * Stores a scaled copy and leaves the source unchanged; a null source keeps the current path.
     * For example, scale 2 doubles every coordinate about the origin.
     */
    public void setScaledPath(Path source, float scale) {
        if (source != null) {
            Path scaledPath = new Path(source);
            Matrix scaleMatrix = new Matrix();
            scaleMatrix.setScale(scale, scale);
            scaledPath.transform(scaleMatrix);
            path = scaledPath;
        }
    }

}
