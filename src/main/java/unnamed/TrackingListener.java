package unnamed;

import java.util.Map;

/** Usage-event hook of the collage view. */
public interface TrackingListener {
    void onEvent(String eventId, Map<String, String> attributes);
}
