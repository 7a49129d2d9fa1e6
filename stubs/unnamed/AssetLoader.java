// Stand-in for a part of the Glide 3 image loader, named by the bundled library internals in package unnamed.
package unnamed;

import android.content.res.AssetManager;
import java.io.IOException;

public abstract class AssetLoader<T> {
    public AssetLoader(AssetManager assetManager, String assetPath) {
    }

    public abstract T open(AssetManager assetManager, String path) throws IOException;

    public abstract void close(T data) throws IOException;
}
