/*
 * Returns the handle it receives unchanged, at any requested size; a single shared instance serves
 * every type parameter.
 */
package unnamed;

/**
 * A transformation that returns the given resource without modification.
 */
public class NoOpTransformation<T> implements ResourceTransformation<T> {
  public static final ResourceTransformation<?> NO_OP = new NoOpTransformation<>();

  /**
   * One instance fits all types because transform returns its argument without reading it.
   */
  @SuppressWarnings("unchecked")
  public static <T> NoOpTransformation<T> getInstance() {
    return (NoOpTransformation<T>) NO_OP;
  }

  @Override
  public ResourceHandle<T> transform(ResourceHandle<T> resource, int outWidth, int outHeight) {
    return resource;
  }

  @Override
  public String getId() {
    return "";
  }
}
