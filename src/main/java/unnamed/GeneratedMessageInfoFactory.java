/*
 * Supplies MessageInfo for protobuf lite generated message classes. isSupported accepts only
 * subclasses of GeneratedMessageLite, and messageInfoFor asks the class's default instance to
 * build its info through dynamicMethod.
 */
package unnamed;

public final class GeneratedMessageInfoFactory implements MessageInfoFactory {
  /**
   * One shared instance; the class holds no state.
   */
  public static final GeneratedMessageInfoFactory instance = new GeneratedMessageInfoFactory();

  public static GeneratedMessageInfoFactory getInstance() {
    return instance;
  }

  @Override
  public final boolean isSupported(Class<?> messageType) {
    return GeneratedMessageLite.class.isAssignableFrom(messageType);
  }

  @Override
  public final MessageInfo messageInfoFor(Class<?> messageType) {
    // Checked again here, so an unsupported class fails with IllegalArgumentException before
    // asSubclass can throw a ClassCastException.
    if (!GeneratedMessageLite.class.isAssignableFrom(messageType)) {
      throw new IllegalArgumentException("Unsupported message type: " + messageType.getName());
    }

    try {
      return (MessageInfo) GeneratedMessageLite
          .getDefaultInstance(messageType.asSubclass(GeneratedMessageLite.class))
          .dynamicMethod(GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO, null, null);
    } catch (Exception e) {
      // Any failure of the build is wrapped with the class name.
      throw new RuntimeException("Unable to get message info for " + messageType.getName(), e);
    }
  }
}
