// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

public final class Logger {
  public static void error(String message) {}

  public static void error(String message, Throwable error) {}

  public static void debug(String message) {}

  public static void warn(String message) {}

  public static void log(String message) {}
}
