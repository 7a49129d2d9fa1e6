// Stand-in for a part of the protobuf-lite runtime, named by the bundled library internals in package unnamed.
package unnamed;

import java.util.List;

/**
 * Unlike protobuf's ProtobufList, this stub does not extend List.
 */
public interface ProtoList<E> {
    boolean isModifiable();

    void makeImmutable();

    List<E> mutableCopyWithCapacity(int capacity);
}
