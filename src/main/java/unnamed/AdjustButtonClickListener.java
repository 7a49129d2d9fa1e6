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
        if (BorderController.getActivePanel(owner) != null) {
            // Cleared first so that only the adjust button ends up selected.
            BorderController.clearActiveMode(owner);
            BorderController.getActivePanel(owner).select(BorderController.EditMode.ADJUST);
            BorderController.getAdjustButton(owner).setSelected(true);
            BorderController.setActivePanel(owner, BorderController.getAdjustPanel(owner));
        }
        BorderController.getReportMap(owner).put("bottom_edit_btn", " Adjust ");
    }
}
