/*
 * Holds a required extension registry plus mutable int, long and object fields; an instance is
 * passed to Schema.mergeFrom when parsing a byte range.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistry;

public final class Registers {
    public int int1;
    public final ExtensionRegistry extensionRegistry;
    public long long1;
    public Object object1;

    public Registers(ExtensionRegistry extensionRegistry) {
        // The registry is required; null throws a NullPointerException immediately.
        if (extensionRegistry != null) {
            this.extensionRegistry = extensionRegistry;
            return;
        }
        throw new NullPointerException();
    }
}
