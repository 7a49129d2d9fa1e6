// Stand-in for a part of the protobuf-lite runtime, named by the bundled library internals in package unnamed.
package unnamed;

import java.util.List;

public abstract class ListSchema {
    public ListSchema(Object unused) {
    }

    public abstract <L> List<L> getMutableList(Object message, long offset);

    public abstract void makeImmutable(Object message, long offset);

    public abstract <E> void mergeList(Object message, Object other, long offset);
}
