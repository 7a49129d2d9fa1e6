/*
 * Per-type operations on messages of type T: create, compare, hash, merge, size, write, read from
 * a reader or a byte range, check initialization, and make immutable.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public interface Schema<T> {
  T newInstance();

  boolean equals(T message, T other);

  int hashCode(T message);

  void mergeFrom(T message, T other);

  int getSerializedSize(T message);

  void writeTo(T message, MessageWriter writer);

  void mergeFrom(T message, MessageReader reader, ExtensionRegistryLite extensionRegistry);

  /**
   * Reads data from position up to limit, taking the registry and its working fields from
   * registers.
   */
  void mergeFrom(T message, byte[] data, int position, int limit,
      Registers registers)
      throws InvalidProtocolBufferException;

  boolean isInitialized(T message);

  void makeImmutable(T message);
}
