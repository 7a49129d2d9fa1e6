// Stand-in for a part of the protobuf-lite runtime, named by the bundled library internals in package unnamed.
package unnamed;

import java.io.IOException;

public class InvalidEncoding extends IOException {
}
