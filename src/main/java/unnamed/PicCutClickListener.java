/*
 * Turns a click into a PIC_CUT action for the editor's listener, but only when a listener is set
 * and the editor reports itself enabled; otherwise the click is ignored.
 */
package unnamed;

import android.view.View;

public class PicCutClickListener implements View.OnClickListener {
   public final FlipEditor owner;

   public PicCutClickListener(FlipEditor owner) {
      this.owner = owner;
   }

   @Override
   public void onClick(View view) {
      if (FlipEditor.getListener(this.owner) != null && FlipEditor.isEnabled(this.owner)) {
         FlipEditor.getListener(this.owner).onAction(FlipEditor.ZoomAction.PIC_CUT);
      }

   }
}
