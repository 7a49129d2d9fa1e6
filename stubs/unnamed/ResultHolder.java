// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import android.view.View;
import java.util.Map;
import java.util.function.BiConsumer;

public interface ResultHolder {
  View getView();

  void addMessageHandler(String path, BiConsumer<ResultHolder, Map<String, String>> handler);

  void addHandler(String path, BiConsumer<ResultHolder, Map<String, String>> handler);

  void put(String key, Payload value);

  ViewController getController();

  void loadContent(String url, String clientId, Object extra);

  void setOnTouchListener(View.OnTouchListener listener);

  void setOnClickListener(View.OnClickListener listener);

  void destroy();
}
