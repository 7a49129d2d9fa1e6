// Stand-in for a part of the Glide 3 image loader, named by the bundled library internals in package unnamed.
package unnamed;

public interface Transcoder<Z, R> {
    Resource<R> transcode(Resource<Z> toTranscode);

    String getId();
}
