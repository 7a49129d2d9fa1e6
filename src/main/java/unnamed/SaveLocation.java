/*
 * A single-value enum naming the save destination for ImageSaver.
 */
package unnamed;

/** Where ImageSaver writes: APPDIR is the app's folder, Constants.folderName. */
public enum SaveLocation {
    APPDIR
}
