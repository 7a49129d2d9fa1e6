/*
 * Read access by position to BaseImageItem entries, plus their count.
 */
package unnamed;

/** A list of picker items. */
public interface ItemAdapter {
    BaseImageItem getItem(int position);

    int getCount();
}
