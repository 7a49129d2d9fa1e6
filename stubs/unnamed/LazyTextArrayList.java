// Stand-in for a part of the protobuf-lite runtime, named by the bundled library internals in package unnamed.
package unnamed;

import java.util.ArrayList;

public class LazyTextArrayList<E> extends ArrayList<E> {
    public LazyTextArrayList(int initialCapacity) {
    }
}
