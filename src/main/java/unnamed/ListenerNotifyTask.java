package unnamed;

import java.util.List;

public class ListenerNotifyTask implements Runnable {
    public final NotifierHolder owner;
    public final List items;

    public ListenerNotifyTask(NotifierHolder owner, List items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public void run() {
        // Does nothing if no listener is set or the items are null.
        if (Notifier.getListener(this.owner.notifier) != null && items != null) {
            Notifier.getListener(this.owner.notifier).onItemsLoaded(items);
        }
    }
}
