/*
 * Reads fields of one cell's JSON object on demand and caches nothing. Every getter uses an opt
 * method, so a missing or wrongly typed key gives a default instead of throwing.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One photo cell of a template as the JSON gives it: its photo index, its kind (rectangle, path
 * or shape cell), the pieces and handlers of a path cell, the shape masks, oval and border.
 */
public class ItemSpec {
    public JSONObject data;

    public ItemSpec(JSONObject data) {
        this.data = data;
    }

    public JSONArray getHandlers() {
        // Null when handlers is absent or is not an array.
        return data.optJSONArray("handlers");
    }

    public JSONArray getOrientations() {
        return data.optJSONArray("orientations");
    }

    public String getShapeData() {
        JSONArray shapes = data.optJSONArray("shapes");
        // An absent shapes array is returned as the text of an empty array, so callers can always
        // parse the result.
        return shapes == null ? "[]" : shapes.toString();
    }

    public boolean isPhoto() {
        return data.optBoolean("photo", false);
    }

    public String getType() {
        return data.optString("type", "");
    }

    public String getPieceNames() {
        // The piece names come as one string from the lines key, empty when it is absent.
        return data.optString("lines", "");
    }

    public boolean isOval() {
        return data.optBoolean("oval", false);
    }

    public boolean hasBorder() {
        // Derived from the width, so a zero or negative border counts as none.
        return getBorderWidth() > 0;
    }

    public int getBorderWidth() {
        return data.optInt("border", 0);
    }

    /** 1-based; 0 or less takes the next free photo. */
    public int getImageIndex() {
        return data.optInt("index", 0);
    }
}
