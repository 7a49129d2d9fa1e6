package unnamed;

import android.view.View;

public class PanelSelectClickListener implements View.OnClickListener {

    public final SeekPanel owner;

    public PanelSelectClickListener(SeekPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Without a listener the click does nothing.
        if (SeekPanel.getListener(owner) == null) {
            return;
        }
        SeekPanel.Listener listener;
        boolean z;
        // The select button's current selected state is reported to the listener first, then
        // applied to the panel.
        if (SeekPanel.getSelectButton(owner).isSelected()) {
            listener = SeekPanel.getListener(owner);
            z = true;
        } else {
            listener = SeekPanel.getListener(owner);
            z = false;
        }
        listener.onLockChanged(z);
        owner.setSelectPaddingModel(z);
    }

}
