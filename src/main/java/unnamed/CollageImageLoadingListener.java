/*
 * Callbacks around a collage's photo loading: one before loading starts and one after it ends.
 */
package unnamed;

/** Told when the photos of a collage start and finish loading. */
public interface CollageImageLoadingListener {
    void onImagesLoading();

    void onImagesLoaded();
}
