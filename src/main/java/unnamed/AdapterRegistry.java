package unnamed;

/**
 * Looks up a Resolvable for a class, and reports whether that class is supported.
 */
public interface AdapterRegistry {

  Resolvable getAdapter(Class<?> adaptable);

  boolean isSupported(Class<?> adaptable);
}
