package unnamed;

import android.view.View;

/**
 * Sends a flip action to the editor's listener when enabled.
 */
public class FlipClickListener implements View.OnClickListener{
    public final FlipEditor owner;

    public FlipClickListener(FlipEditor editor){
        this.owner = editor;
    }

    @Override
    public void onClick(View view){
        // Clicks are dropped when no listener is set or the editor is disabled.
        if(FlipEditor.getListener(this.owner) != null && FlipEditor.isEnabled(this.owner)){
            FlipEditor.getListener(this.owner).onAction(FlipEditor.ZoomAction.FLIP);
        }

    }
}
