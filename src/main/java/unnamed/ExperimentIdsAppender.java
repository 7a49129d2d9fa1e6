/*
 * Consumer that writes the held experiment ids into a JSON object under the key "eid" as one
 * comma-joined string, so ["a","b"] becomes "a,b".
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ExperimentIdsAppender implements Consumer {
    public List<String> experimentIds;

    public ExperimentIdsAppender(List<String> experimentIds) {
        this.experimentIds = experimentIds;
    }

    @Override
    public final void accept(Object argument) {
        // The argument must be a JSONObject. Anything else throws a ClassCastException, which is
        // not caught here.
        JSONObject json = (JSONObject) argument;
        try {
            json.put("eid", TextUtils.join(",", this.experimentIds));
        } catch (JSONException e) {
            // A failed put is only logged, and the object is left without the key.
            ClientLogger.error("Failed putting experiment ids.");
        }
    }
}
