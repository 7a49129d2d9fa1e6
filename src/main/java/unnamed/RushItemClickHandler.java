/*
 * Click handler for the rush background list. It looks up the item at the clicked position and,
 * only when a click listener is set, records it as the selected background and passes it on.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public class RushItemClickHandler implements AdapterView.OnItemClickListener {
   public final BackgroundSelectView owner;

   public RushItemClickHandler(BackgroundSelectView owner) {
      this.owner = owner;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // The item is fetched even with no listener set, and the cast below throws
      // ClassCastException unless it is a BaseThumbnail.
      BaseImageItem item = BgDataHelper.getInstance(this.owner.getContext()).getItem(position, BgKind.RUSH);
      if (BackgroundSelectView.getBgItemClickListener(this.owner) != null) {
         BaseThumbnail thumbnail = (BaseThumbnail)item;
         BackgroundSelectView.assignSelectedRes(this.owner, thumbnail);
         BackgroundSelectView.getBgItemClickListener(this.owner).onBgItemClick(thumbnail);
      }

   }
}
