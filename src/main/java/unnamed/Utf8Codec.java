/*
 * Abstract UTF-8 codec: subclasses decode, validate and encode into arrays or buffers. The static
 * encodeUtf8 writes at absolute indexes starting from the buffer's position and moves the position
 * only after every char has been written. isValidBytes treats a partial-validation result of 0 as
 * complete, valid input.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public abstract class Utf8Codec {
  public abstract String decodeUtf8(byte[] buffer, int index, int size) throws InvalidProtocolBufferException;

  public abstract int partialIsValidUtf8(int state, byte[] buffer, int index, int limit);

  public static void encodeUtf8(CharSequence in, ByteBuffer out) {
    int length = in.length();
    int outIx = out.position();
    int j = 0;

    try {
      char c;
      // ASCII prefix is copied one byte per char
      for (; j < length && (c = in.charAt(j)) < 128; ++j) {
        out.put(outIx + j, (byte) c);
      }

      // An all-ASCII input moves the position past j bytes and skips the general loop.
      if (j == length) {
        ((Buffer) out).position(outIx + j);
        return;
      }

      // From here outIx counts output bytes apart from j, because one char can take two to four
      // bytes.
      outIx += j;

      for (; j < length; ++j, ++outIx) {
        c = in.charAt(j);
        if (c < 128) {
          out.put(outIx, (byte) c);
        } else if (c < 2048) {
          out.put(outIx++, (byte) (192 | c >>> 6));
          out.put(outIx, (byte) (128 | c & 63));
        } else if (c >= '\ud800' && '\udfff' >= c) {
          if (j + 1 == length) {
            throw new OutOfRangeIndex(j, length);
          }
          char low = in.charAt(++j);
          if (!Character.isSurrogatePair(c, low)) {
            throw new OutOfRangeIndex(j, length);
          }

          int codepoint = Character.toCodePoint(c, low);
          out.put(outIx++, (byte) (240 | codepoint >>> 18));
          out.put(outIx++, (byte) (128 | codepoint >>> 12 & 63));
          out.put(outIx++, (byte) (128 | codepoint >>> 6 & 63));
          out.put(outIx, (byte) (128 | codepoint & 63));
        } else {
          out.put(outIx++, (byte) (224 | c >>> 12));
          out.put(outIx++, (byte) (128 | c >>> 6 & 63));
          out.put(outIx, (byte) (128 | c & 63));
        }
      }

      ((Buffer) out).position(outIx);
    } catch (IndexOutOfBoundsException e) {
      // A write past the limit lands here. The position has not moved yet, so out.position() is
      // still the start offset. The error is reported as ArrayIndexOutOfBoundsException, naming
      // the char at j.
      int errorOffset = out.position() + Math.max(j, outIx - out.position() + 1);
      char bad = in.charAt(j);
      throw new ArrayIndexOutOfBoundsException("Failed writing " + bad + " at index " + errorOffset);
    }
  }

  public final boolean isValidBytes(byte[] bytes, int index, int size) {
    // Validation starts from state 0, and only a final state of 0 counts as valid.
    return this.partialIsValidUtf8(0, bytes, index, size) == 0;
  }

  public abstract int encodeUtf8Into(CharSequence in, byte[] bytes, int index, int size);

  public abstract void encodeToBuffer(CharSequence in, ByteBuffer out);
}
