/*
 * Immutable wrapper around a single NodeHandle, set at construction and returned by getHandle().
 */
package unnamed;

public class NodeHandleHolder {
    public final NodeHandle handle;
    
    public NodeHandleHolder(final NodeHandle handle) {
        this.handle = handle;
    }
    
    public final NodeHandle getHandle() {
        return this.handle;
    }
}
