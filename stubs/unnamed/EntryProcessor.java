// Stand-in for a part of a bundled library whose family the code does not tell, named by the bundled library internals in package unnamed.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class EntryProcessor {
    public List<ArrayList<Entry>> pendingEntryLists;

    public void processEntry(Entry entry) {
    }

    public static class Entry {
    }
}
