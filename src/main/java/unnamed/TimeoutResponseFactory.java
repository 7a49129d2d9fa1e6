package unnamed;

/**
 * Maps any input to a failed result that reports an ad response timeout.
 */
public final class TimeoutResponseFactory implements RequestMapper {

  /**
   * This instance is shared and holds no state.
   */
  public static final RequestMapper TIMEOUT_FACTORY = new TimeoutResponseFactory();

  @Override
  public final PendingResult apply(Object input) {
    // Every call fails at once with code 2, whatever the input.
    return PendingResults.immediateFailed(new AdRequestException("Timed out waiting for ad response.", 2));
  }

}
