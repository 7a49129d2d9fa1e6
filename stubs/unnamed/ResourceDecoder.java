// Stand-in for a part of the Glide 3 image loader, named by the bundled library internals in package unnamed.
package unnamed;

import com.bumptech.glide.load.engine.Resource;
import java.io.IOException;

public interface ResourceDecoder<T, Z> {
    default Resource<Z> decode(T source, int width, int height) throws IOException {
        return null;
    }

    default Resource<Z> a(T source, int width, int height) {
        return null;
    }

    String getId();
}
