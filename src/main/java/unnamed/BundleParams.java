/*
 * Reads a JSON object and keeps only its "params" string, skipping every other key. encodeBundle
 * later stores a JSON text of a Bundle in json and returns this so calls can be chained.
 */
package unnamed;

import android.os.Bundle;
import android.util.JsonReader;

import java.io.IOException;

import org.json.JSONException;

public final class BundleParams {

  public final String params;
  public String json;

  public BundleParams(JsonReader in) throws IOException {
    in.beginObject();
    String params = "";
    while (in.hasNext()) {
      String key = in.nextName();
      // A null name is mapped to an empty string, because a switch on a null String throws
      // NullPointerException.
      if (key == null) key = "";
      switch (key) {
        case "params":
          params = in.nextString();
          break;
        default:
          in.skipValue();
          break;
      }
    }
    this.params = params;
    in.endObject();
  }

  public final BundleParams encodeBundle(Bundle bundle) {
    try {
      json = Services.getJsonConverter().bundleToJson(bundle).toString();
    } catch (JSONException e) {
      // If the conversion fails, json becomes an empty JSON object instead of the error
      // propagating.
      json = "{}";
    }
    return this;
  }
}
