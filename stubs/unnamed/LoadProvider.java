// Stand-in for a part of the Glide 3 image loader, named by the bundled library internals in package unnamed.
package unnamed;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public class LoadProvider<A, T, Z, R> {
    public LoadProvider(ModelLoader<A, T> modelLoader, ResourceTranscoder<Z, R> transcoder, DataLoadProvider<T, Z> dataLoadProvider) {
    }
}
