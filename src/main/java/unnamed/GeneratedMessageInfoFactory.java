package unnamed;

public final class GeneratedMessageInfoFactory implements AdapterRegistry {
  public static final GeneratedMessageInfoFactory instance = new GeneratedMessageInfoFactory();

  public static GeneratedMessageInfoFactory getInstance() {
    return instance;
  }

  @Override
  public final boolean isSupported(Class<?> messageType) {
    return rya.class.isAssignableFrom(messageType);
  }

  @Override
  public final Resolvable getAdapter(Class<?> messageType) {
    if (!rya.class.isAssignableFrom(messageType)) {
      throw new IllegalArgumentException("Unsupported message type: " + messageType.getName());
    }

    try {
      return (Resolvable) rya
          .a(messageType.asSubclass(rya.class))
          .a(rya.e.c, null, null);
    } catch (Exception e) {
      throw new RuntimeException("Unable to get message info for " + messageType.getName(), e);
    }
  }
}
