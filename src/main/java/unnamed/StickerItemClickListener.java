/*
 * Keeps the sticker picker's multi-selection in step with taps. The activity's set of selected
 * names, its name-to-item map and the adapter's highlight change together, and the count label is
 * refreshed after each tap.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.lorvevio.photocollagemaker.picturecollage.R;
import com.lorvevio.photocollagemaker.picturecollage.collage.newsticker.activity.StickerActivity;

public class StickerItemClickListener implements AdapterView.OnItemClickListener {
   public final StickerActivity activity;

   public StickerItemClickListener(StickerActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // The item's name is the key in both the selected set and the sticker map.
      BaseImageItem item = (CollageItem) StickerActivity.getAdapter(this.activity).getDataSet().getItem(position);
      // A tap on a selected sticker deselects it; otherwise it is selected, up to 20 at a time.
      if (!StickerActivity.getSelectedStickers(this.activity).remove(item.getName())) {
         // At the limit the tap changes nothing and only shows a toast: with 20 already chosen, a
         // 21st is refused.
         if (StickerActivity.getSelectedStickers(this.activity).size() >= 20) {
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.sticker_dialog_choose), Toast.LENGTH_LONG).show();
         } else {
            StickerActivity.getSelectedStickers(this.activity).add(item.getName());
            // On deselection this map entry stays in place; only the name set records what is
            // selected.
            StickerActivity.getStickerMap(this.activity).put(item.getName(), item);
            // The same toggle call runs in both branches, so the highlight flips only when the
            // name set actually changed.
            StickerActivity.getAdapter(this.activity).toggleSelected(StickerActivity.getStickerIndex(this.activity), position);
         }
      } else {
         StickerActivity.getAdapter(this.activity).toggleSelected(StickerActivity.getStickerIndex(this.activity), position);
      }

      // Runs on every tap, refused ones included, so the label always shows the current set size.
      StickerActivity.getSelectedCountView(this.activity).setText(String.valueOf(StickerActivity.getSelectedStickers(this.activity).size()));
   }
}
