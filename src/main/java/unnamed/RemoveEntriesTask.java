/*
 * Runs owner.processEntry on each entry in the held list, then empties the list and removes it
 * from owner.pendingEntryLists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public class RemoveEntriesTask implements Runnable {
    public final EntryProcessor owner;
    public final ArrayList<EntryProcessor.Entry> entries;
    public RemoveEntriesTask(EntryProcessor owner, ArrayList<EntryProcessor.Entry> entries) {
        this.owner = owner;
        this.entries = entries;
    }
    @Override
    public void run() {
        Iterator<EntryProcessor.Entry> iterator = this.entries.iterator();
        while (iterator.hasNext()) {
            EntryProcessor.Entry entry = iterator.next();
            this.owner.processEntry(entry);
        }
        // The list is emptied only after every entry has been processed, and only then is it
        // dropped from the owner's pending lists.
        entries.clear();
        this.owner.pendingEntryLists.remove(this.entries);
    }


}
