package unnamed;

public interface qza<T> {
  T a();

  boolean a(T message, T other);

  int a_3(T message);

  void a_5(T message, T other);

  int b(T message);

  void a(T message, MessageReader reader);

  void a(T message, MessageWriter writer, dya extensions);

  void a(T message, byte[] data, int position, int limit,
      ValueHolder extensionData)
      throws InvalidEncoding;

  boolean a(T message);

  void a_4(T message);
}
