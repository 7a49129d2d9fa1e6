/*
 * Fetches a key template through a stream transport and returns it as a Task of TokenPair. The
 * stream opened for the RequestSpec is parsed on the executor into a TokenPair of a new KeyData
 * and the parsed KeyTemplateData. When one flag enables it, the future gets a time limit set by
 * another flag, and a timeout becomes a value from TimeoutResponseFactory instead of a failure.
 * Every returned future also carries a FetchResultCallback for this fetcher.
 */
package unnamed;

import java.io.InputStreamReader;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Pattern;

public final class TimeoutHttpFetcher extends HttpFetcher {
  public final AdKeySource responseConverter;
  public final StreamTransport transport;
  public final ListeningExecutorService executor;
  public final ScheduledExecutorService scheduler;
  /**
   * Group 1 captures everything after the prefix: "Received error HTTP response code: 503" yields
   * "503".
   */
  public static final Pattern httpErrorPattern = Pattern.compile("Received error HTTP response code: (.*)");
  public final LoadTimer listener;

  public TimeoutHttpFetcher(
          FetcherContext context,
          AdKeySource responseConverter,
          StreamTransport transport,
          ListeningExecutorService executor,
          ScheduledExecutorService scheduler,
          LoadTimer listener) {
    super(context);
    this.responseConverter = responseConverter;
    this.transport = transport;
    this.executor = executor;
    this.scheduler = scheduler;
    this.listener = listener;
  }

  public static LoadTimer getListener(TimeoutHttpFetcher fetcher) {
    return fetcher.listener;
  }

  public static Pattern getHttpErrorPattern() {
    return httpErrorPattern;
  }

  @Override
  public final Task<TokenPair> fetch(RequestSpec spec) {
    Task<TokenPair> future = Futures.transformAsync(
            transport.openStream(spec),
            inputStream -> {
              KeyData template = new KeyData(responseConverter);
              return Futures.immediateFuture(new TokenPair(template, KeyTemplateData.parse(new InputStreamReader(inputStream))));
            }, executor);

    if (FlagRegistry.getInstance().getValue(Flags.HTTP_TIMEOUT_ENABLED).booleanValue()) {
      // The limit is read in whole seconds on every fetch, so a flag change applies from the next
      // request on; the scheduler fires the timeout.
      int timeoutSeconds = FlagRegistry.getInstance().getValue(Flags.HTTP_TIMEOUT_SECONDS).intValue();
      Task<TokenPair> timedFuture = Futures.withTimeout(future, timeoutSeconds, TimeUnit.SECONDS, scheduler);

      // Only TimeoutException is caught, so any other failure still reaches the callback and the
      // caller as a failure.
      future = Futures.catching(timedFuture, TimeoutException.class, TimeoutResponseFactory.TIMEOUT_FACTORY, CallbackExecutors.DEFAULT);
    }

    // The callback is attached to the final future, so when the limit applies it sees the timeout
    // fallback value, not the raw timeout.
    Futures.addCallback(future, new FetchResultCallback(this), CallbackExecutors.DEFAULT);
    return future;
  }
}
