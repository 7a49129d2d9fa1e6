package unnamed;

import android.view.View;

public class ViewClickForwarder implements View.OnClickListener
{
  public final ScrapBgImageView owner;
  
  public ViewClickForwarder(ScrapBgImageView paramScrapBgImageView)
  {
    this.owner = paramScrapBgImageView;
  }
  
  @Override
  public void onClick(View paramView)
  {
    ScrapBgImageView.showTriangleList(this.owner);
  }
}
