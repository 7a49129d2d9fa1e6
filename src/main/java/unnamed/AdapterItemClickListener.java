package unnamed;

import android.view.View;

public class AdapterItemClickListener implements View.OnClickListener
{
  public final BgImageAdapter2 owner;
  public final int position;
  
  public AdapterItemClickListener(BgImageAdapter2 paramBgImageAdapter2, int paramInt)
  {
    this.owner = paramBgImageAdapter2;
    this.position = paramInt;
  }
  
  @Override
  public void onClick(View paramView)
  {
    if (BgImageAdapter2.getItemClickListener(this.owner) != null)
    {
      BgImageAdapter2.getItemClickListener(this.owner).onItemClick(null, null, this.position, 0L);
      BgImageAdapter2.updateSelectionOf(this.owner, this.position);
    }
  }
}
