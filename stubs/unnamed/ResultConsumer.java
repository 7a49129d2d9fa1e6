// Stand-in for a callback of the bundled libraries (Glide 3 and the Google Mobile Ads SDK), named by their internals in package unnamed.
package unnamed;

public interface ResultConsumer<T> {
    void accept(T value);

    default void onResult(Object result) {
    }
}
