/*
 * Plain static fields, so a value set by one screen is seen by the next until it is overwritten.
 * imagePath and bitmap start as null.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * Values the save, album and share screens hand to each other: the save folder under external
 * storage, the path of the image being shared and the bitmap shown full screen.
 */
public class Constants {
    public static String folderName = "Pictures/PhotoCollage";
    public static String imagePath;
    public static Bitmap bitmap;
}
