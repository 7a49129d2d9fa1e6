package unnamed;

import java.util.Map;

/** Takes the app's named usage events: the application's sink and the collage view's listener. */
public interface TrackingListener {
    void onEvent(String eventId, Map<String, String> attributes);
}
