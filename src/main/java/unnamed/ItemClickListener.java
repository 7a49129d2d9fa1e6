/*
 * Click handler for the icon at a fixed index of a template adapter. The adapter's listener is
 * read at click time, and a click does nothing while the listener is null.
 */
package unnamed;

import android.view.View;

public class ItemClickListener implements View.OnClickListener {
    public final TemplateIconAdapter host;
    public final int index;

    public ItemClickListener(TemplateIconAdapter host, int index) {
        this.host = host;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (host.listener != null) {
            host.listener.onItemClick(index);
        }
    }
}
