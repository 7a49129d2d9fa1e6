package unnamed;

import android.view.View;

public class ItemClickForwarder implements View.OnClickListener
{
  public final BackgroundSelectView owner;
  
  public ItemClickForwarder(BackgroundSelectView paramBackgroundSelectView)
  {
    this.owner = paramBackgroundSelectView;
  }
  
  @Override
  public void onClick(View paramView)
  {
    BackgroundSelectView.triggerShowMouthPanel(this.owner);
  }
}
