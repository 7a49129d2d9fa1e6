/*
 * Click listener bound to one adapter position. It reports the click to the BgKindAdapter's item
 * click listener, then updates the adapter's selection to that position, and does neither when no
 * listener is set.
 */
package unnamed;

import android.view.View;

public class AdapterItemClickListener implements View.OnClickListener
{
  public final BgKindAdapter owner;
  public final int position;
  
  public AdapterItemClickListener(BgKindAdapter adapter, int position)
  {
    this.owner = adapter;
    this.position = position;
  }
  
  @Override
  public void onClick(View view)
  {
    if (BgKindAdapter.getItemClickListener(this.owner) != null)
    {
      BgKindAdapter.getItemClickListener(this.owner).onItemClick(null, null, this.position, 0L);
      BgKindAdapter.updateSelectionOf(this.owner, this.position);
    }
  }
}
