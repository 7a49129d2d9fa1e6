package unnamed;

import android.location.Location;

import org.json.JSONException;
import org.json.JSONObject;

public final class LocationUuleAppender implements Rqa {
    public final Location location;

    public LocationUuleAppender(Location location) {
        this.location = location;
    }

    @Override
    public final void a(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        try {
            // A null location leaves the JSON untouched.
            if (this.location != null) {
                JSONObject jSONObject2 = new JSONObject();
                // Values are scaled to integers: accuracy 12.5 becomes 12500, time in ms is
                // multiplied by 1000, and latitude 37.4219999 becomes 374219999 (truncated).
                Float valueOf = this.location.getAccuracy() * 1000.0f;
                Long valueOf2 = this.location.getTime() * 1000L;
                Long valueOf3 = (long) (this.location.getLatitude() * 10000000.0d);
                Long valueOf4 = (long) (this.location.getLongitude() * 10000000.0d);
                jSONObject2.put("radius", valueOf);
                jSONObject2.put("lat", valueOf3);
                jSONObject2.put("long", valueOf4);
                jSONObject2.put("time", valueOf2);
                jSONObject.put("uule", jSONObject2);
            }
        } catch (JSONException e) {
            // "uule" is put last, so a failure earlier leaves it absent.
            lR.e("Failed adding location to the request JSON.", e);
        }
    }
}
