package unnamed;

import com.bumptech.glide.load.engine.Resource;

/**
 * Represents an arbitrary transformation that can be applied to a
 * {@link Resource} instance.
 *
 */
public interface Transformation<T> {
  /**
   * Transforms the given {@link Resource} and optionally loads and returns a new resource.
   *
   * @param resource       The {@link Resource} to be transformed.
   * @param outWidth      The ideal width of the transformed bitmap (the transformed width
   *                      does not need to match exactly).
   * @param outHeight     The ideal height of the transformed bitmap (the transformed height
   *                      does not need to match exactly).
   */
  Resource<T> transform(Resource<T> resource, int outWidth, int outHeight);

  /**
   * Returns a unique string value that identifies this transformation.
   */
  String getId();
}
