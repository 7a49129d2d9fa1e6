/*
 * Parses the array into one StickerInfo per entry, in order.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads a JSON array of photo places ({"x", "y", "rotate", "scale"}).
 */
public class StickerListParser {

    /**
     * Never returns null. Bad JSON gives an empty list, and a bad entry ends parsing with the
     * earlier entries kept.
     */
    public List<StickerInfo> parse(String json) {
        List<StickerInfo> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject entry = array.getJSONObject(i);
                StickerInfo info = new StickerInfo();
                info.x = entry.get("x");
                info.y = entry.get("y");
                // rotate must convert to int, so 45.7 becomes 45; x, y and scale are kept as read.
                info.rotation = entry.getInt("rotate");
                info.scale = entry.get("scale");
                list.add(info);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }
}
