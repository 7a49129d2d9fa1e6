/*
 * Parses the layout with org.json and walks it in one fixed order, so a handler sees every name
 * added before any link to it. Style keys become a DisplayOptions with defaults, then each section
 * array is walked in turn; frames and layers are walked twice, once to add and once to link. A
 * missing section counts as empty, but a missing name, rect or required field throws, and any
 * JSONException leaves as IllegalArgumentException after earlier handler calls have already been
 * made.
 */
package unnamed;

import android.graphics.Rect;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads one template or magazine layout (JSON, design units: height 1000, width 1000 x scale)
 * and hands it to a LayoutHandler: the style first, then pieces, photos, frames, layers,
 * connectors, stickers, and last the links of each frame and layer to the cells beside it.
 */
public class LayoutReader {

    public void read(String layoutData, LayoutHandler handler) {
        try {
            JSONObject root = new JSONObject(layoutData);
            JSONObject style = root.optJSONObject("style");
            // A layout without a style still gets a full DisplayOptions built from the defaults.
            if (style == null) {
                style = new JSONObject();
            }
            // Scale defaults to 1.0 and priority to 0; every boolean flag defaults to false.
            DisplayOptions options = new DisplayOptions()
                    .setScale((float) style.optDouble("scale", 1.0))
                    .setPriority(style.optInt("priority", 0))
                    .setVisible(style.optBoolean("visible"))
                    .setSelectable(style.optBoolean("selectable"))
                    .setFocusable(style.optBoolean("focusable"))
                    .setClickable(style.optBoolean("clickable"))
                    .setCheckable(style.optBoolean("checkable"))
                    .setDismissable(style.optBoolean("dismissable"));
            // With null as the fallback, an absent title or subtitle gives null rather than an
            // empty string.
            options.setTitle(style.optString("title", null));
            options.setSubtitle(style.optString("subtitle", null));
            // The style goes first: LayoutIconBuilder sets its scale here, so the style must come
            // before any rect.
            handler.applyStyle(options);

            JSONArray array = list(root, "pieces");
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                // A custom piece also carries the shadow flag and its offsets, which default to
                // false and 0.
                if (o.optBoolean("custom")) {
                    handler.addCustomPiece(o.getString("name"), rect(o), o.optBoolean("shadow"),
                            (float) o.optDouble("shadowX", 0), (float) o.optDouble("shadowY", 0));
                } else {
                    handler.addPiece(o.getString("name"), rect(o));
                }
            }
            array = list(root, "photos");
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                // The whole JSON object goes in as an ItemSpec, so the handler can read the cell's
                // own fields from it.
                handler.addPhoto(o.getString("name"), rect(o), new ItemSpec(o));
            }
            array = list(root, "frames");
            for (int i = 0; i < array.length(); i++) {
                // Only the name and rect are used here; the first and second lists are read in the
                // link pass at the end.
                handler.addFrame(array.getJSONObject(i).getString("name"), rect(array.getJSONObject(i)));
            }
            // Kept in its own variable because the link pass at the end walks the same layers
            // again.
            JSONArray layers = list(root, "layers");
            for (int i = 0; i < layers.length(); i++) {
                handler.addLayer(layers.getJSONObject(i).getString("name"), rect(layers.getJSONObject(i)));
            }
            array = list(root, "connectors");
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                // The piece key is required, so a connector without it throws.
                handler.addConnector(o.getString("name"), rect(o), o.getString("piece"));
            }
            array = list(root, "stickers");
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                // The image key is required, so a sticker without it throws.
                handler.addSticker(o.getString("name"), rect(o), o.getString("image"));
            }
            // Second pass over the frames: the links run after all the adds, so every name they
            // list is already known to the handler.
            array = list(root, "frames");
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                handler.linkFrame(o.getString("name"), names(o, "first"), names(o, "second"));
            }
            for (int i = 0; i < layers.length(); i++) {
                JSONObject o = layers.getJSONObject(i);
                handler.linkLayer(o.getString("name"), names(o, "first"), names(o, "second"));
            }
        } catch (JSONException e) {
            // When this throws, the handler may already hold part of the layout.
            throw new IllegalArgumentException("bad layout data", e);
        }
    }

    private static JSONArray list(JSONObject root, String key) {
        JSONArray array = root.optJSONArray(key);
        // An absent key, or a value that is not an array, reads as empty.
        return array == null ? new JSONArray() : array;
    }

    private static Rect rect(JSONObject o) throws JSONException {
        JSONArray r = o.getJSONArray("rect");
        // Four entries: left, top, right, bottom. Fewer entries, or values that can't be read as
        // numbers, throw JSONException.
        return new Rect(r.getInt(0), r.getInt(1), r.getInt(2), r.getInt(3));
    }

    private static List<String> names(JSONObject o, String key) throws JSONException {
        List<String> result = new ArrayList<>();
        // A missing list gives an empty result, never null.
        JSONArray array = list(o, key);
        for (int i = 0; i < array.length(); i++) {
            result.add(array.getString(i));
        }
        return result;
    }
}
