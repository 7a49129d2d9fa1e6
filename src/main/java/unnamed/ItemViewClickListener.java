/*
 * Callback interface reporting a click with the item's position and the clicked view.
 */
package unnamed;

import android.view.View;

public interface ItemViewClickListener {
    void onClick(int position, View view);
}
