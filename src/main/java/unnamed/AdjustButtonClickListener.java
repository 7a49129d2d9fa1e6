/*
 * Click handler for the adjust button of a bottom edit bar. When a listener is set, it clears the
 * bar's selection, reports the adjust action, marks the button selected and shows the adjust view.
 */
package unnamed;

import android.view.View;

public class AdjustButtonClickListener implements View.OnClickListener {

    public final BottomEditBar owner;

    public AdjustButtonClickListener(BottomEditBar owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (BottomEditBar.getListener(owner) != null) {
            // Clearing before selecting leaves the adjust button as the only selected one.
            BottomEditBar.clearSelection(owner);
            BottomEditBar.getListener(owner).onEditBarAction(BottomEditBar.Action.ADJUST);
            BottomEditBar.getAdjustButton(owner).setSelected(true);
            BottomEditBar.showView(owner, BottomEditBar.getAdjustView(owner));
        }
        // Recorded on every click, even when no listener is set.
        BottomEditBar.getEventParams(owner).put("bottom_edit_btn", " Adjust ");
    }
}
