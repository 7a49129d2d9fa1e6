package unnamed;

import android.view.View;

public class ItemClickListener implements View.OnClickListener {
    public final ItemListAdapter host;
    public final int index;

    public ItemClickListener(ItemListAdapter host, int index) {
        this.host = host;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (ItemListAdapter.getListener(host) != null) {
            // Clicks are dropped when no listener is set. The index is the one bound when the
            // listener was created.
            ItemListAdapter.getListener(host).onItemClick(index);
        }
    }
}
