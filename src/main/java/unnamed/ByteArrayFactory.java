/*
 * Hands out ByteArrayReaderImpl readers over a byte buffer, each starting at the offset it is
 * given.
 */
package unnamed;

public final class ByteArrayFactory extends ByteArrayReaderBase {
  public ByteArrayFactory(byte[] bytes) {
    super(bytes);
  }

  @Override
  public final ByteReader createReader(byte[] buffer, int initialOffset) {
    return new ByteArrayReaderImpl(buffer, initialOffset);
  }
}
