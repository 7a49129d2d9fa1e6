/*
 * Copies array[start] up to but not including array[end] into a new array; start 2 and end 5 give
 * three bytes.
 */
package unnamed;

public final class ByteArrayCopier implements ByteCopier {
  @Override
  public final byte[] copyRange(byte[] array, int start, int end) {
    byte[] result = new byte[end - start];
    System.arraycopy(array, start, result, 0, end - start);
    return result;
  }

  public ByteArrayCopier() {
  }
}
