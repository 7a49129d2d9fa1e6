// Stand-in for a part of the Glide 3 image loader, named by the bundled library internals in package unnamed.
package unnamed;

public interface ResultConsumer<T> {
    void accept(T value);

    default void onResult(Object result) {
    }
}
