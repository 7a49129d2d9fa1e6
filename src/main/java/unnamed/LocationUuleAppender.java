/*
 * Adds a "uule" object with the location's radius, latitude, longitude and time to a request JSON.
 * With a null location the JSON is left unchanged, and a JSONException is logged rather than
 * thrown.
 */
package unnamed;

import android.location.Location;

import org.json.JSONException;
import org.json.JSONObject;

public final class LocationUuleAppender implements JsonUpdater {
    public final Location location;

    public LocationUuleAppender(Location location) {
        this.location = location;
    }

    @Override
    public final void update(Object obj) {
        JSONObject json = (JSONObject) obj;
        try {
            if (this.location != null) {
                JSONObject uule = new JSONObject();
                // Example: accuracy 12.5 gives radius 12500.0, latitude 37.5 gives 375000000,
                // longitude -122.25 gives -1222500000, and time 1000 ms gives 1000000.
                Float radius = this.location.getAccuracy() * 1000.0f;
                Long time = this.location.getTime() * 1000L;
                Long latitude = (long) (this.location.getLatitude() * 10000000.0d);
                Long longitude = (long) (this.location.getLongitude() * 10000000.0d);
                uule.put("radius", radius);
                uule.put("lat", latitude);
                uule.put("long", longitude);
                uule.put("time", time);
                // put replaces any value already stored under "uule".
                json.put("uule", uule);
            }
        } catch (JSONException e) {
            AdLog.e("Failed adding location to the request JSON.", e);
        }
    }
}
