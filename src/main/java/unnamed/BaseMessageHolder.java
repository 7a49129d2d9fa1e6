/*
 * Abstract subclass of MessageBase that adds no members or behaviour of its own.
 */
package unnamed;

public abstract class BaseMessageHolder extends MessageBase {
}
