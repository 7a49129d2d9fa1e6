/*
 * Merges a fixed app-indexing JSON object into the "content_info" object of each JSON result it
 * receives, key by key.
 */
package unnamed;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppIndexingJsonMerger implements ResultConsumer {
    public final JSONObject appIndexJson;

    public AppIndexingJsonMerger(JSONObject appIndexJson) {
        this.appIndexJson = appIndexJson;
    }

    @Override
    public final void accept(Object jsonData) {
        JSONObject json = (JSONObject) jsonData;

        try {
            JSONObject appInfo = JsonHelper.getObject(json, "content_info");
            // Keys already present in content_info are overwritten by the app-indexing values;
            // keys copied before a JSONException stay in place.
            Iterator<String> keys = appIndexJson.keys();

            while (keys.hasNext()) {
                String key = keys.next();
                appInfo.put(key, appIndexJson.get(key));
            }
        } catch (JSONException ex) {
            // The failure is logged and swallowed, so the caller never sees it.
            Logger.error("Failed putting app indexing json.");
        }
    }
}
