package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** 向 JSON 的 sdk_env 中写入容器版本 */
public final class SdkEnvVersionInjector implements Consumer {
  /** 单例实例 */
  public static final Consumer INSTANCE = new SdkEnvVersionInjector();

  @Override
  public final void accept(Object obj) {
    // Input must be a JSONObject, or the cast fails. An existing container_version is overwritten.
    JSONObject json = (JSONObject) obj;
    try {
      json.getJSONObject("sdk_env").put("container_version", 12451009);
    } catch (JSONException e) {
      // "sdk_env" is missing or the container version could not be added; ignored.
    }
  }
}
