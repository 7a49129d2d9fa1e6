/*
 * Builds a map of flag values for a comma-separated key list read from the flag registry, and
 * wraps the map in a VideoDecoderPropertiesEncoder.
 */
package unnamed;

import android.os.Build;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public final class FlagMapLoader implements Callable {
  public static final Callable INSTANCE = new FlagMapLoader();

  @Override
  public final Object call() {
    Map<String, Object> overridesMap = new HashMap<>();
    String flagOverrides = FlagRegistry.getInstance().getValue(FeatureKeys.FLAG_KEYS);
    // The map stays empty when the key list is null or empty, or when the device SDK level is
    // below the registry's minimum.
    if (!(flagOverrides == null || flagOverrides.isEmpty()
        || Build.VERSION.SDK_INT < FlagRegistry.getInstance().getValue(FeatureKeys.FLAG_KEYS_MIN_SDK).intValue())) {
      // A limit of -1 keeps trailing empty pieces, so "a,b," yields three keys, the last one
      // empty. A repeated key keeps a single entry.
      for (String key : flagOverrides.split(",", -1)) {
        overridesMap.put(key, FlagValues.getFlag(key));
      }
    }
    return new VideoDecoderPropertiesEncoder(overridesMap);
  }
}
