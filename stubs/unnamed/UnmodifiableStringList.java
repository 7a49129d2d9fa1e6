// Stand-in for a part of the protobuf-lite runtime, named by the bundled library internals in package unnamed.
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class UnmodifiableStringList extends AbstractList<String> {
    public static List<String> getDelegate(UnmodifiableStringList list) {
        return null;
    }
}
