/*
 * Wraps androidx PathParser so that a bad path string ends as a checked ParseException.
 */
package unnamed;

import android.graphics.Path;

import java.text.ParseException;

/**
 * Turns SVG path data (the d attribute of a shape or template mask) into a Path.
 */
public class PathParser {

    public Path parse(String pathData) throws ParseException {
        Path path = null;
        try {
            path = androidx.core.graphics.PathParser.createPathFromPathData(pathData);
        } catch (RuntimeException e) {
            // reported below
        }
        // Both a thrown RuntimeException and a null result become a ParseException at offset 0.
        if (path == null) throw new ParseException("bad path data: " + pathData, 0);
        return path;
    }
}
