// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

public interface ErrorReporter {
  void report(int a);
  void reportError();

  void report();
  void clearError();
  void report(Throwable error, String where);
}
