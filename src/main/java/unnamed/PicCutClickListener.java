package unnamed;

import android.view.View;

public class PicCutClickListener implements View.OnClickListener {
   public final FlipEditor owner;

   public PicCutClickListener(FlipEditor owner) {
      this.owner = owner;
   }

   @Override
   public void onClick(View view) {
      if (FlipEditor.getActionListener(this.owner) != null && FlipEditor.isActionEnabled(this.owner)) {
         FlipEditor.getActionListener(this.owner).onAction(FlipEditor.ZoomAction.PIC_CUT);
      }

   }
}
