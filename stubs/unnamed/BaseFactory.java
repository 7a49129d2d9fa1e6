// Stand-in for dagger's Factory as the mobile ads SDK's factories implement it; get() gives null unless a factory overrides it.
package unnamed;

public interface BaseFactory<T> {
  default T get() { return null; }
}
