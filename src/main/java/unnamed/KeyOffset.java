/*
 * Immutable pair of a string key and a long offset.
 */
package unnamed;

public final class KeyOffset {
  public final String key;
  public final long offset;

  public KeyOffset(String key, long offset) {
    this.key = key;
    this.offset = offset;
  }
}
