/*
 * Writes the captured properties map into a JSONObject under "video_decoders", encoded by the
 * app-wide encoder. The target must be a JSONObject, or the cast throws ClassCastException.
 */
package unnamed;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class VideoDecoderPropertiesEncoder implements Consumer {
   public final Map<String, Object> properties;

   public VideoDecoderPropertiesEncoder(Map<String, Object> properties) {
      this.properties = properties;
   }

   @Override
   public final void accept(Object target) {
      JSONObject json = (JSONObject)target;

      try {
         json.put("video_decoders", AppHolder.getJsonEncoder().encode(this.properties));
      } catch (JSONException e) {
         Logger.error("Could not encode video decoder properties: " + e.getMessage());
      }

   }
}
