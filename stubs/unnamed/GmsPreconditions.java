// Stand-in for the null check of the Google Play services Preconditions that the mobile ads SDK calls (not served); here it checks nothing.
package unnamed;

public final class GmsPreconditions {
  /**
   * Play services throws NullPointerException, carrying the message, on null.
   */
  public static void checkNotNull(Object reference, String message) {}
}
