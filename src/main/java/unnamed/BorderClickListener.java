/*
 * Handles a tap on the edit bar's border button: it clears any earlier selection, reports the
 * BORDER action, marks this button selected, shows the border panel and records the choice in the
 * bar's event params.
 */
package unnamed;

import android.view.View;

public class BorderClickListener implements View.OnClickListener {

  public final BottomEditBar owner;

  public BorderClickListener(BottomEditBar bar) {
    this.owner = bar;
  }

  @Override
  public void onClick(View view) {
    // Without a listener the tap does nothing at all, not even the visual selection.
    if (BottomEditBar.getListener(owner) != null) {
      BottomEditBar.clearSelection(owner);
      BottomEditBar.getListener(owner).onEditBarAction(BottomEditBar.Action.BORDER);
      BottomEditBar.getBorderButton(owner).setSelected(true);
      BottomEditBar.showView(owner, BottomEditBar.getBorderView(owner));
      BottomEditBar.getEventParams(owner).put("bottom_edit_btn", " Border ");
    }
  }
}
