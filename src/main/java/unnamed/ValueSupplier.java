/*
 * Wraps one non-null value as a Glide Resource that reports a size of 1 and has nothing to free on
 * recycle.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;

public class ValueSupplier<T> implements Resource<T> {

    public final T value;


    public ValueSupplier(T value) {
        // Null is rejected at construction, so get never returns null.
        if (value == null) {
            throw new NullPointerException("Data must not be null");
        }
        this.value = value;
    }


    @Override
    public final int getSize() {
        return 1;
    }


    @Override
    public final T get() {
        return value;
    }

    /**
     * do nothing
     */
    @Override
    public void recycle() {
            // Do nothing.
    }
}
