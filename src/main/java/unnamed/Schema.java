package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

public interface Schema<T> {
  T newInstance();

  boolean equals(T message, T other);

  int hashCode(T message);

  void mergeFrom(T message, T other);

  int getSerializedSize(T message);

  void mergeFrom(T message, MessageReader reader);

  void writeTo(T message, MessageWriter writer, ExtensionRegistryLite extensions);

  void mergeFrom(T message, byte[] data, int position, int limit,
      ValueHolder extensionData)
      throws InvalidEncoding;

  boolean isInitialized(T message);

  void makeImmutable(T message);
}
