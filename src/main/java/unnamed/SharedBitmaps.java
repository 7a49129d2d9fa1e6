/*
 * Static bitmap slots that any code in the process can read and write, with no locking.
 */
package unnamed;

import android.graphics.Bitmap;

public class SharedBitmaps {
    public static Bitmap bitmapToSave;
    public static Bitmap croppedBackground;
}
