package unnamed;

/** Wraps a string in an immediately completed task. */
public final class StringToResultFunction implements RequestMapper {
  /**
   * Shared instance; the function keeps no state.
   */
  public static final RequestMapper INSTANCE = new StringToResultFunction();

  @Override
  public final Task apply(Object o) {
    // Any input that is not a String fails this cast.
    String handle = (String) o;
    return Futures.immediateFuture(new StringResult(handle));
  }
}
