/*
 * Hands the filter to its destroy method and does nothing else.
 */
package unnamed;

/** Frees a filter's GL objects; the GL context it was built in must still be current. */
public class FilterRecycler {
    public static void release(GlFilter filter) {
        filter.destroy();
    }
}
