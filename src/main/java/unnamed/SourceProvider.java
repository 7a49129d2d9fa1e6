/*
 * Produces a Task for a Consumer subtype through createSource.
 */
package unnamed;

public interface SourceProvider<S extends Consumer> {
  Task<S> createSource();
}
