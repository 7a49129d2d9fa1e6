package unnamed;

import com.google.protobuf.ExtensionRegistry;

public final class ValueHolder {
    public int size;
    public final ExtensionRegistry source;
    public long timestamp;
    public Object value;

    public ValueHolder(ExtensionRegistry extensionRegistry) {
        // The registry is required; null throws a NullPointerException immediately.
        if (extensionRegistry != null) {
            this.source = extensionRegistry;
            return;
        }
        throw new NullPointerException();
    }
}
