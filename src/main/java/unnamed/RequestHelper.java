package unnamed;

import android.content.Context;

public final class RequestHelper {
  // Creates a client for the given values and waits for its response with a limit of 5000.
  public static Metrics send(Context context, String str,
      String str2) {
    return new GassServiceClient(context, str, str2).pollResponse(5000);
  }
}
