package unnamed;

public final class qya implements AdapterRegistry {
  public static final qya instance = new qya();

  public static qya getInstance() {
    return instance;
  }

  @Override
  public final boolean isSupported(Class<?> messageType) {
    return rya.class.isAssignableFrom(messageType);
  }

  @Override
  public final Resolvable getAdapter(Class<?> messageType) {
    if (!rya.class.isAssignableFrom(messageType)) {
      String valueOf = String.valueOf(messageType.getName());
      throw new IllegalArgumentException(valueOf.length() != 0
          ? "Unsupported message type: ".concat(valueOf)
          : new String("Unsupported message type: "));
    }

    try {
      return (Resolvable) rya
          .a(messageType.asSubclass(rya.class))
          .a(rya.e.c, null, null);
    } catch (Exception e) {
      String valueOf = String.valueOf(messageType.getName());
      throw new RuntimeException(valueOf.length() != 0
          ? "Unable to get message info for ".concat(valueOf)
          : new String("Unable to get message info for "), e);
    }
  }
}
