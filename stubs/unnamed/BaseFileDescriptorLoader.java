// Stand-in for a part of the Glide 3 image loader, named by the bundled library internals in package unnamed.
package unnamed;

import android.net.Uri;

public class BaseFileDescriptorLoader<T> implements ModelLoader<String, T> {
    public BaseFileDescriptorLoader(ModelLoader<Uri, T> uriLoader) {
    }

    @Override
    public AsyncRequest<T> load(String model, int width, int height) {
        return null;
    }
}
