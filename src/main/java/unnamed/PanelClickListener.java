/*
 * Calls the panel's callback on each click, doing nothing when no callback is set.
 */
package unnamed;

import android.view.View;

/**
 * Forwards clicks to the panel's callback.
 */
public class PanelClickListener implements View.OnClickListener{
    public final ActionPanel panel;

    public PanelClickListener(ActionPanel panel){
        this.panel = panel;
    }

    @Override
    public void onClick(View view){
        // The null check keeps a click from failing before a callback is registered.
        if(ActionPanel.getCallback(this.panel) != null){
            ActionPanel.getCallback(this.panel).onAction();
        }

    }
}
