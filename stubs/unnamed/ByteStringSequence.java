// Stand-in for a part of the protobuf-lite runtime, named by the bundled library internals in package unnamed.
package unnamed;

import com.google.protobuf.ByteString;

public class ByteStringSequence implements ByteSequence {
    public ByteStringSequence(ByteString bytes) {
    }

    @Override
    public int byteAt(int index) {
        return 0;
    }

    @Override
    public int size() {
        return 0;
    }
}
