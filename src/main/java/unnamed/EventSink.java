package unnamed;

import java.util.Map;

/**
 * Takes the app's named events.
 */
public interface EventSink {
    void onEvent(String eventType, Map<String, String> eventData);
}
