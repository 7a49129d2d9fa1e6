package unnamed;

/**
 * A preset shape of the cutout screens: its icon and its mask image, both read from the assets.
 */
public class ImageSource extends BaseImageItem {
}
