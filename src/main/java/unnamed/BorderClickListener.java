package unnamed;

import android.view.View;

public class BorderClickListener implements View.OnClickListener {

  public final BorderController owner;

  public BorderClickListener(BorderController borderController) {
    this.owner = borderController;
  }

  @Override
  public void onClick(View view) {
    if (BorderController.getListener(owner) != null) {
      BorderController.clearSelection(owner);
      BorderController.getListener(owner).onEditBarAction(BorderController.Action.BORDER);
      BorderController.getBorderButton(owner).setSelected(true);
      BorderController.showView(owner, BorderController.getBorderView(owner));
      BorderController.getEventParams(owner).put("bottom_edit_btn", " Border ");
    }
  }
}
