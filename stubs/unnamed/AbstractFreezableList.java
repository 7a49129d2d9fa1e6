// Stand-in for a part of the protobuf-lite runtime, named by the bundled library internals in package unnamed.
package unnamed;

import java.util.AbstractList;

public abstract class AbstractFreezableList<E> extends AbstractList<E> implements CopyableList {
    public abstract CopyableList mutableCopyWithCapacity(int capacity);

    public void makeImmutable() {
    }

    /**
     * Never throws here, unlike protobuf's after makeImmutable.
     */
    public void ensureIsMutable() {
    }
}
