/*
 * Click listener that asks its BackgroundSelectView to show the mouth panel through
 * triggerShowMouthPanel.
 */
package unnamed;

import android.view.View;

public class ItemClickForwarder implements View.OnClickListener
{
  public final BackgroundSelectView owner;
  
  public ItemClickForwarder(BackgroundSelectView owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void onClick(View view)
  {
    BackgroundSelectView.triggerShowMouthPanel(this.owner);
  }
}
