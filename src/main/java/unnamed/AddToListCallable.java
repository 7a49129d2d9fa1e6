/*
 * Holds one list and one value so that running the Callable adds the value through
 * ListUtils.addItem and then returns that same value.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

public final class AddToListCallable implements Callable {
    public final List list;
    public final Object value;

    public AddToListCallable(List list, Object value) {
        this.list = list;
        this.value = value;
    }

    @Override
    public final Object call() throws Exception {
        ListUtils.addItem(this.list, this.value);
        return this.value;
    }
}
