/*
 * Wraps the content Uri of one picked photo; the Uri is fixed at construction.
 */
package unnamed;

import android.net.Uri;

/**
 * One photo of the device's media store, as the picker shows and returns it.
 */
public class MediaItem {
    public final Uri uri;

    public MediaItem(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
