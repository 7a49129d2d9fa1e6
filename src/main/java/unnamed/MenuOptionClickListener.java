/*
 * Carries one row's category and its bind-time position. On click, it reports them to the
 * adapter's item listener and then highlights that row through setSelectedPosition.
 */
package unnamed;

import android.view.View;

/**
 * Click handler bound to one menu option and its fixed position in the adapter.
 */
public class MenuOptionClickListener implements View.OnClickListener {

    public final MenuAdapter owner;

    public final MenuAdapter.Option option;

    /**
     * The position is captured when the row was bound and is not updated if rows later move.
     */
    public final int position;

    public MenuOptionClickListener(MenuAdapter owner, MenuAdapter.Option option,
                       int position) {
        this.owner = owner;
        this.option = option;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener hears the click before the selection moves. Without a listener, only the
        // selection changes.
        if (MenuAdapter.getListener(owner) != null) {
            MenuAdapter.getListener(owner).onItemClick(option.item, position);
        }
        owner.setSelectedPosition(position);
    }
}
