/*
 * Keeps a CollageOperationView in a final field and implements TrackingListener; onEvent takes an
 * event id and an attribute map and ignores both.
 */
package unnamed;

import com.lorvevio.photocollagemaker.picturecollage.view.CollageOperationView;

import java.util.Map;

public class OperationViewListener implements TrackingListener {
    public final CollageOperationView view;


    public OperationViewListener(CollageOperationView view) {
        this.view = view;
    }

    @Override
    public void onEvent(String eventId, Map<String, String> attributes) {

    }
}
