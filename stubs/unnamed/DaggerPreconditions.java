// Stand-in for the null checks of dagger's Preconditions as the mobile ads SDK's factories call them; here they check nothing.
package unnamed;

public final class DaggerPreconditions {
  public static void checkNotNull(Object reference, String message) {}

  public static void checkElementNotNull(Object element) {}
}
