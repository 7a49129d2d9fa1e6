/*
 * Renders a ByteString as text with C-style escapes, one byte at a time. Double quote, single
 * quote and backslash get a backslash in front. Bytes 7 to 13 become letter escapes such as \n.
 * Any other byte outside 32 to 126 becomes a backslash and three octal digits. All other bytes are
 * appended as they are.
 */
package unnamed;

import com.google.protobuf.ByteString;

public final class StringEscaper {
    public static String escape(ByteString byteString) {
        ByteSequence bytes = new ByteStringSequence(byteString);
        // The initial capacity equals the byte count, the exact length when nothing needs
        // escaping; escapes grow the builder as needed.
        StringBuilder sb = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            int byteAt = bytes.byteAt(i);
            if (byteAt != 34) {
                if (byteAt != 39) {
                    if (byteAt != 92) {
                        switch (byteAt) {
                            case 7:
                                sb.append("\\a");
                                // Each case ends in continue because nothing follows the branches
                                // in the loop body.
                                continue;
                            case 8:
                                sb.append("\\b");
                                continue;
                            case 9:
                                sb.append("\\t");
                                continue;
                            case 10:
                                sb.append("\\n");
                                continue;
                            case 11:
                                sb.append("\\v");
                                continue;
                            case 12:
                                sb.append("\\f");
                                continue;
                            case 13:
                                sb.append("\\r");
                                continue;
                            default:
                                // Non-printable bytes become three-digit octal escapes.
                                if (byteAt < 32 || byteAt > 126) {
                                    sb.append('\\');
                                    // The digits come from bits 7-6, 5-3 and 2-0, each plus 48,
                                    // the code of '0'. Byte 200 gives digits 3, 1 and 0, so the
                                    // output is \310. Because of the masks, a negative byteAt
                                    // gives the same digits as its low eight bits.
                                    sb.append((char) (((byteAt >>> 6) & 3) + 48));
                                    sb.append((char) (((byteAt >>> 3) & 7) + 48));
                                    // The last digit replaces byteAt, so the shared append below
                                    // writes it; a printable byte skips the branch and is appended
                                    // unchanged.
                                    byteAt = (byteAt & 7) + 48;
                                }
                                sb.append((char) byteAt);
                                continue;
                        }
                    } else {
                        sb.append("\\\\");
                    }
                } else {
                    sb.append("\\'");
                }
            } else {
                sb.append("\\\"");
            }
        }
        return sb.toString();
    }
}
