package unnamed;

/** Constants of the DIY sticker files. */
public class AppConstants {
    /** Folder under external storage that holds the DIY stickers (diy_&lt;millis&gt;.png). */
    public static String SAVE_FOLDER = "CollageDiyStickers";
}
