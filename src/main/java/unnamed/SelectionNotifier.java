/*
 * Holds only the nested callback, which receives the chosen LayoutItem.
 */
package unnamed;

/** Callback type of MagazineAdapter: told of each magazine the grid shows. */
public class SelectionNotifier {

    public interface SelectionCallback {
        void onSelectionChanged(LayoutItem item);
    }
}
