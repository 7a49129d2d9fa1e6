// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.webkit.CookieManager;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public final class AppHolder {
  public static void ensureInitialized() {}

  public static void prepare() {}

  public static AppHolder getInstance() { return null; }

  public static AppHolder getAppComponents() { return null; }

  public static AppHolder getAppConfig() { return null; }

  public static AppHolder getBundleJsonConverter() { return null; }

  public static AppHolder getClock() { return null; }

  public static AppHolder getComponents() { return null; }

  public static AppHolder getDeviceUtils() { return null; }

  public static ErrorReporter getErrorReporter() { return null; }

  public static AppHolder getFeatureProvider() { return null; }

  public static AppHolder getJsonEncoder() { return null; }

  public static AppHolder getSessionInfo() { return null; }

  public static AppHolder getWebSupport() { return null; }

  public Looper getLooper() { return null; }

  public Object getConfigData() { return null; }

  public JSONObject toJson(Bundle bundle) throws JSONException { return null; }

  public long nowMillis() { return 0; }

  public AppHolder getFingerprintStore() { return null; }

  public FingerprintGrabber getFingerprintGrabber() { return null; }

  public boolean shouldSkipFingerprint() { return false; }

  public boolean shouldSkipVFpVertical() { return false; }

  public void setFingerprint(String fingerprint) {}

  public void setVFpVertical(String vFpVertical) {}

  public String getFingerprint() { return null; }

  public String getVFpVertical() { return null; }

  public int getRoamingSetting(ContentResolver resolver) { return 0; }

  public int getAirplaneModeSetting(ContentResolver resolver) { return 0; }

  public int getCellularState(Context context, TelephonyManager telephonyManager) { return 0; }

  public int getState() { return 0; }

  public Object fetch(Context context) { return null; }

  public Requester getRequester(Context context, ClientInfo clientInfo) { return null; }

  public Object parseRequest(Bundle bundle) { return null; }

  public JSONObject encode(Map<String, Object> properties) throws JSONException { return null; }

  public CookieManager getCookieManager(Context context) { return null; }
}
