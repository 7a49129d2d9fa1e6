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
         StringBuilder message = new StringBuilder(46);
         message.append("Could not encode video decoder properties: ");
         message.append(e.getMessage());
         Logger.error(message.toString());
      }

   }
}
