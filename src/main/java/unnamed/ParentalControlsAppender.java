/*
 * Writes the parental-controls bundle, converted to JSON, into the device.play_store object of the
 * JSON passed to accept.
 */
package unnamed;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A {@link Consumer} implementation that will add the parental control bundle
 * to the JSON object.
 */
public final class ParentalControlsAppender implements Consumer {
  public Bundle parentalControls;

  public ParentalControlsAppender(Bundle parentalControls) {
    this.parentalControls = parentalControls;
  }

  @Override
  public final void accept(Object obj) {
    JSONObject deviceObject = (JSONObject) obj;
    // Without a bundle nothing is written. A JSON error is only logged, so the object may be left
    // without the entry.
    if (parentalControls != null) {
      try {
        JSONObject playStoreObject =
            JsonHelper.getObject(JsonHelper.getObject(deviceObject, "device"), "play_store");
        playStoreObject.put("parental_controls", AppHolder.getBundleJsonConverter().toJson(parentalControls));
      } catch (JSONException e) {
        Logger.warn("Failed putting parental controls bundle.");
      }
    }
  }
}
