/*
 * Receives the list of photos selected in a picker page.
 */
package unnamed;

import java.util.List;

/**
 * Told when photos are tapped in a picker page.
 */
public interface OnMediaSelectedListener {
    void onMediaSelected(List<MediaItem> selectedItems);
}
