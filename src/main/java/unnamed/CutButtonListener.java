/*
 * Sends the CUT action to the panel's listener when one is set. It records the button name in the
 * panel's event parameters whether or not a listener exists.
 */
package unnamed;

import android.view.View;

public class CutButtonListener implements View.OnClickListener {
    public final GroupActionPanel owner;
    
    public CutButtonListener(final GroupActionPanel owner) {
        this.owner = owner;
    }    
    
    @Override
    public void onClick(View view) {
        if(GroupActionPanel.getListener(owner) != null) GroupActionPanel.getListener(owner).onAction(GroupActionPanel.Action.CUT);
        GroupActionPanel.getEventParams(owner).put("group_btn"," Cut ");
    }
}
