/*
 * Loads an Android resource id by turning it into an android.resource URI and passing that URI,
 * with the same width and height, to the wrapped URI loader.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;

public class ResourceIdLoader<T> implements ModelLoader<Integer, T> {
    public final Resources resources;
    public final ModelLoader<Uri, T> uriLoader;

    public ResourceIdLoader(Context context, ModelLoader<Uri, T> uriLoader) {
        this(context.getResources(), uriLoader);
    }

    public ResourceIdLoader(Resources resources, ModelLoader<Uri, T> uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }

    @Override
    public AsyncRequest<T> load(Integer id, int width, int height) {
        Uri uri = null;
        try {
            uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + resources.getResourcePackageName(id) + '/' + resources.getResourceTypeName(id) + '/' + resources.getResourceEntryName(id));
        } catch (Resources.NotFoundException e) {
            // An unknown id is logged and yields null rather than an exception.
            if (Log.isLoggable("ResourceLoader", Log.WARN)) {
                Log.w("ResourceLoader", "Received invalid resource id: " + id, e);
            }
        }
        if (uri != null) {
            return uriLoader.load(uri, width, height);
        }
        // Reached only when the id could not be resolved, so callers receive null instead of a
        // request.
        return null;
    }
}
