// Stand-in for a part of androidx transition, named by the bundled library internals in package unnamed.
package unnamed;

public interface ViewEventListener {
}
