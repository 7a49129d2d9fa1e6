// Stand-in for a part of the Glide 3 image loader, named by the bundled library internals in package unnamed.
package unnamed;

import android.os.ParcelFileDescriptor;
import java.io.InputStream;

public class DualModelLoader<A> implements ModelLoader<A, StreamData> {
    public DualModelLoader(ModelLoader<A, InputStream> streamLoader, ModelLoader<A, ParcelFileDescriptor> fileDescriptorLoader) {
    }

    @Override
    public AsyncRequest<StreamData> load(A model, int width, int height) {
        return null;
    }
}
