/*
 * Click listener that asks its ScrapBgImageView to show its triangle list through
 * showTriangleList.
 */
package unnamed;

import android.view.View;

public class ViewClickForwarder implements View.OnClickListener
{
  public final ScrapBgImageView owner;
  
  public ViewClickForwarder(ScrapBgImageView owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void onClick(View view)
  {
    ScrapBgImageView.showTriangleList(this.owner);
  }
}
