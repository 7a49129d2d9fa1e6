/*
 * Generic type with two type parameters and no members.
 */
package unnamed;

public final class KeyValueHolder<K, V> {
}
