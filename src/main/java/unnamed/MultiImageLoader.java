/*
 * Starts a batch bitmap load of the given URIs with the size limit maxSize; the listener is set
 * before start is called.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.List;

public class MultiImageLoader {

    public static void load(Context context, List<Uri> uris, int maxSize, BatchBitmapLoader.LoadListener listener) {
        BatchBitmapLoader loader = new BatchBitmapLoader(
                context,
                uris,
                maxSize
        );
        loader.setLoadListener(listener);
        loader.start();
    }

}
