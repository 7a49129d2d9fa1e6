/*
 * Byte helpers: one XORs two buffers into a third, and the other joins byte arrays into one new
 * array with a size limit.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class ByteBufferUtils {

    public static final void xorBuffers(ByteBuffer out, ByteBuffer abuf, ByteBuffer bbuf, int size) {
        // All three buffers need size bytes remaining from their current positions. On success
        // each position advances by size, so size 4 moves every buffer 4 bytes, and size 0 writes
        // nothing.
        if (size < 0 || abuf.remaining() < size
                || bbuf.remaining() < size || out.remaining() < size) {
            throw new IllegalArgumentException(
                    "That combination of buffers, offsets and length to xor "
                            + "result in out-of-bond accesses.");
        }

        for (int i = 0; i < size; i++) {
            out.put((byte) (abuf.get() ^ bbuf.get()));
        }
    }

    /**
     * Returns the contcatanation of given byte arrays Throws GeneralSecurityException if the
     * concatenation would result in an byte array larger than the max size defined.
     */
    public static byte[] concatenate(byte[]... chunks) throws GeneralSecurityException {
        int length = 0;
        for (byte[] chunk : chunks) {
            // The check comes before the add, so the int sum cannot overflow: a total above
            // Integer.MAX_VALUE throws instead of wrapping negative.
            if (length > Integer.MAX_VALUE - chunk.length) {
                throw new GeneralSecurityException("exceeded size limit");
            }
            length += chunk.length;
        }
        byte[] out = new byte[length];
        int pos = 0;
        // The second pass copies the chunks in argument order; with no chunks the result is an
        // empty array.
        for (byte[] chunk : chunks) {
            System.arraycopy(chunk, 0, out, pos, chunk.length);
            pos += chunk.length;
        }
        return out;
    }
}
