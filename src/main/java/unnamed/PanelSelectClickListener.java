/*
 * On click, reports the select button's selected state to the panel's listener as a lock change.
 * It then updates the panel's padding to match that state.
 */
package unnamed;

import android.view.View;

public class PanelSelectClickListener implements View.OnClickListener {

    public final SeekPanel owner;

    public PanelSelectClickListener(SeekPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, the click does nothing, not even the padding update.
        if (SeekPanel.getListener(owner) == null) {
            return;
        }
        boolean locked = SeekPanel.getSelectButton(owner).isSelected();
        SeekPanel.getListener(owner).onLockChanged(locked);
        owner.setSelectPaddingModel(locked);
    }

}
