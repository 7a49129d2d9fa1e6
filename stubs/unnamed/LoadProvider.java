// Stand-in for a part of the Glide 3 image loader, named by the bundled library internals in package unnamed.
package unnamed;

public class LoadProvider<A, T, Z, R> {
    public LoadProvider(ModelLoader<A, T> modelLoader, Transcoder<Z, R> transcoder, DataLoadProvider<T, Z> dataLoadProvider) {
    }
}
