/*
 * Tracking listener bound to the application object; its onEvent body is empty, so every event
 * passed in is dropped.
 */
package unnamed;

import com.lorvevio.photocollagemaker.picturecollage.application.CollageQuickApplication;

import java.util.Map;

public class ApplicationEventSink implements TrackingListener {

    public final CollageQuickApplication application;

    public ApplicationEventSink(CollageQuickApplication application) {
        this.application = application;
    }

    @Override
    public void onEvent(String eventType, Map<String, String> eventData) {}
}
