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
     * Stores a scaled copy and leaves the caller's path unchanged. A null path keeps the current
     * one. A factor of 2 doubles every coordinate.
     */
    public void setScaledPath(Path p, float fScala) {
        if (p != null) {
            Path scaledPath = new Path(p);
            Matrix scalaMatrix = new Matrix();
            scalaMatrix.setScale(fScala, fScala);
            scaledPath.transform(scalaMatrix);
            path = scaledPath;
        }
    }

}
