/*
 * Builds a chained task that yields a TokenPair. An empty string is passed through a
 * ConfigFunction, the result is decoded through a registered JSON response handle, and the decoded
 * value is parsed into a key template and paired with key data from the signals provider. Every
 * transform stage runs on the supplied executor.
 */
package unnamed;

import android.content.Context;

import java.io.StringReader;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class SignalsFetcher {
  public final Context context;
  public final ClientInfo clientInfo;
  public final AdKeySource signalsProvider;
  public final Executor executor;

  public SignalsFetcher(
      final Context context,
      final ClientInfo clientInfo,
      final AdKeySource signalsProvider,
      final Executor executor) {
    this.context = context;
    this.clientInfo = clientInfo;
    this.signalsProvider = signalsProvider;
    this.executor = executor;
  }

  public final Task<TokenPair> fetchSignals() {
    // Obtains a requester from the AppHolder instance, using this fetcher's context and client
    // info.
    final Requester requester =
        AppHolder.getInstance().getRequester(context, clientInfo);

    // The handle is registered with JSON as both its input and output type and is used by the
    // decode stage below.
    ResponseHandle rh =
        requester.register(
                "google.afma.response.normalize", ResponseTypes.JSON, ResponseTypes.JSON);

    return Futures.transform(
            Futures.transform(
                Futures.transform(
                    Futures.immediateFuture(""),
                    new ConfigFunction(this, signalsProvider.keyHolder.configValue), executor),
                (RequestMapper<JSONObject, Object>) (input) -> rh.decode(input), executor),
            (RequestMapper<JSONObject, Object>) postFetch -> {
              KeyData signals = new KeyData(signalsProvider);
              KeyTemplateData tokenTemplate =
                  KeyTemplateData.parse(new StringReader(postFetch.toString()));
              return Futures.immediateFuture(new TokenPair(signals, tokenTemplate));
            },
            executor);
  }
}
