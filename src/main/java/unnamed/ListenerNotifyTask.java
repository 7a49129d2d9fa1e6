/*
 * Passes a loaded item list to the batch loader's listener, doing nothing when either the listener
 * or the list is null.
 */
package unnamed;

import java.util.List;

public class ListenerNotifyTask implements Runnable {
    public final BatchBitmapLoader owner;
    public final List items;

    public ListenerNotifyTask(BatchBitmapLoader owner, List items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public void run() {
        if (this.owner.listener != null && items != null) {
            this.owner.listener.onImagesLoaded(items);
        }
    }
}
