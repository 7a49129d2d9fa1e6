package unnamed;

/**
 * One sticker: an asset of a category, a DIY cutout file or a recently used sticker. Its name is
 * the selection key.
 */
public class CollageItem extends BaseImageItem {
}
