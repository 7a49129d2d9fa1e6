/*
 * Both methods take the message's Class object as the key.
 */
package unnamed;

/**
 * Looks up a MessageInfo for a class, and reports whether that class is supported.
 */
public interface MessageInfoFactory {

  MessageInfo messageInfoFor(Class<?> messageType);

  boolean isSupported(Class<?> messageType);
}
