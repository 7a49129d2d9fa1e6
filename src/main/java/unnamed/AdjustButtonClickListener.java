package unnamed;

import android.view.View;

public class AdjustButtonClickListener implements View.OnClickListener {

    public final BorderController owner;

    public AdjustButtonClickListener(BorderController owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Modes change only when a panel is active, but the report entry below is always written.
        if (BorderController.getListener(owner) != null) {
            // Cleared first so that only the adjust button ends up selected.
            BorderController.clearSelection(owner);
            BorderController.getListener(owner).onEditBarAction(BorderController.Action.ADJUST);
            BorderController.getAdjustButton(owner).setSelected(true);
            BorderController.showView(owner, BorderController.getAdjustView(owner));
        }
        BorderController.getEventParams(owner).put("bottom_edit_btn", " Adjust ");
    }
}
